/*
 * Stand-in for an applet's host (a browser or the JDK's appletviewer, which JDK 17 no longer has):
 * it runs an applet in a frame of its own.
 */
package appletviewer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Runs an applet: its class name, then name=value parameters. The code base is the class path
 * root the applet was loaded from. Closing the frame stops the applet.
 */
public class AppletViewer {
  /** Opens the applet args[0] with the parameters args[1..] */
  public static void main(String[] args) throws Exception {
    launch(args);
  }

  /** Opens the applet args[0] with the parameters args[1..] and returns its frame */
  public static JFrame launch(String[] args) throws Exception {
    Class<?> type = Class.forName(args[0]);
    JApplet applet = (JApplet) type.getDeclaredConstructor().newInstance();
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    URL codeBase = type.getProtectionDomain().getCodeSource().getLocation();
    JFrame frame = new JFrame(type.getSimpleName());
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return frame.isDisplayable();
      }

      public URL getDocumentBase() {
        return codeBase;
      }

      public URL getCodeBase() {
        return codeBase;
      }

      public String getParameter(String name) {
        return parameters.get(name);
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {
        applet.setSize(width, height);
      }
    });
    frame.add(applet);
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
    return frame;
  }
}
