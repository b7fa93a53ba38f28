/*
 * Holds one shared string constant, "LOG_OUT", under the name logOut.
 */
package com.quatetix.source.event;

public class EventData {
    public static final String logOut = "LOG_OUT";
}
