/*
 * Stand-in for the EJS library's VideoUtil (org.colos.ejs.library.utils.VideoUtil), which no
 * registry serves. The stand-in runtime has no video tool, so this holds nothing.
 */
package org.colos.ejs.library.utils;

/**
 * The video capture tool of a simulation; the stand-in records nothing.
 */
public class VideoUtil {
}
