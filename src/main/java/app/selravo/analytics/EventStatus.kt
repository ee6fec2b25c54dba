/*
 * Upload state of a stored event row, saved as its name through AnalyticsTypeConverter.
 */
package app.selravo.analytics

enum class EventStatus{
    DRAFT, UPLOADING, UPLOADED
}
