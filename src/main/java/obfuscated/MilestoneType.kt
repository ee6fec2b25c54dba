/*
 * Lists milestone steps, each pairing a milestone id and a step number within that milestone with
 * a string resource for its message.
 */
package obfuscated

import androidx.annotation.StringRes
import app.selravo.R

/**
 * Neither the id nor the message resource is unique on its own, so only the id and step pair tells
 * entries apart; milestone 4 alone has steps 1 to 6.
 */
enum class MilestoneType(val milestoneId: Int, val milestoneStep: Int, @StringRes val milestoneMsgRes: Int) {
    Milestone_1_1(1, 1, R.string.sign_up_and_earn),
    Milestone_1_2(1, 2, R.string.signup_and_follow_to_earn),
    Milestone_1_3(1, 3, R.string.follow_x_people_and_earn),
    Milestone_1_4(1, 4, R.string.earned_tap_to_earn_more),
    /**
     * Step 5 reuses the sign_up_and_earn message of step 1 in the same milestone.
     */
    Milestone_1_5(1, 5, R.string.sign_up_and_earn),
    Milestone_2_1(2, 1, R.string.verify_details_and_earn),
    Milestone_2_2(2, 2, R.string.earned_tap_to_earn_more),
    Milestone_3_1(3, 1, R.string.earned_tap_to_earn_more),
    Milestone_3_2(3, 2, R.string.invite_x_friends_and_earn),
    Milestone_4_1(4, 1, R.string.watch_x_videos_for_y_days_and_earn),
    Milestone_4_2(4, 2, R.string.you_have_watched_x_out_of_y_videos_today),
    Milestone_4_3(4, 3, R.string.watch_x_videos_for_y_days_and_earn),
    Milestone_4_4(4, 4, R.string.you_have_watched_x_out_of_y_videos_today),
    Milestone_4_5(4, 5, R.string.you_have_watched_x_out_of_y_videos_today),
    Milestone_4_6(4, 6, R.string.watch_x_videos_for_y_days_and_earn),
    Milestone_5_1(5, 1, R.string.make_a_purchase_and_earn_upto),
    Milestone_6_1(6, 1, R.string.post_videos_to_earn),
    Milestone_6_2(6, 2, R.string.you_have_successfully_completed_this_milestone),
    /**
     * Uses -1 for both id and step, so its numbers match no other entry, and it points at
     * default_username rather than a milestone message.
     */
    Milestone_Unknown(-1, -1, R.string.default_username)
}
