/*
 * Events asking the UI to show ratings feedback; one data-free case.
 */
package app.lanravo.revamp.features.ratingsfeedback

sealed class RatingsFeedbackShowEvents {

    object ShowRatingsFeedbackScreen : RatingsFeedbackShowEvents()
}
