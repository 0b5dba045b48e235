// Stand-in for Facebook SDK's LoggingBehavior: compile-level only.
package sdk;

public enum LogTopic { APP_EVENTS }
