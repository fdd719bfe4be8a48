/*
 * Stand-in for the EJS library's MoodleConnection (org.colos.ejs.library.MoodleConnection), which
 * no registry serves. It stands in for the connection to a Moodle server: it keeps the applet's
 * MoodleURL parameter and contacts nothing.
 */
package org.colos.ejs.library;

/**
 * The connection of a simulation to a Moodle server, as the applet's MoodleURL names it.
 */
public class MoodleConnection {
  private final String moodleURL;

  /** Keeps the applet's MoodleURL; no server is contacted */
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    moodleURL = applet.getParameter("MoodleURL");
  }
}
