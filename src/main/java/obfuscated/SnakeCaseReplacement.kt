package obfuscated

/**
 * The replacement GroupChatFragment gives [CaseConverter.camelCaseRegex]: the matched letter after an underscore
 * (the caller lower-cases the whole name afterwards). Written from its caller.
 */
object SnakeCaseReplacement : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = "_" + match.value
}
