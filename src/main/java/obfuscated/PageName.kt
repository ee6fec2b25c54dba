package obfuscated

/**
 * Page names sent as analytics values (current_page_name / previous_page_name) by the rewards
 * icon, the milestone page and the edit-profile screen.
 */
enum class PageName {
    milestone_page,
    trellcash_edit_user_details,
    user_profile_page
}
