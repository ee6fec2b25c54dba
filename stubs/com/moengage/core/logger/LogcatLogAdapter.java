// Stand-in for the MoEngage SDK's com.moengage.core.logger.LogcatLogAdapter (not served by any registry): the
// adapter that prints the SDK's log lines to logcat. The tree's LogManager only holds a reference to one.
package com.moengage.core.logger;

public class LogcatLogAdapter {
}
