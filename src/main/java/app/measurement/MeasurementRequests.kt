package app.measurement

/**
 * The requests of the web-source, web-trigger and deletion calls of MeasurementApi; those calls
 * read nothing from them.
 */
class WebSourceRequest

class WebTriggerRequest

class DeletionRequestInput
