/*
 * Builds a borderless window holding one image label, sized 366 by 380 and centred on the screen;
 * the constructor only lays it out and never makes it visible.
 */
package generic;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class LogoScreen extends JWindow {

    GridLayout gridLayout1 = new GridLayout();
    JLabel lblLogo = new JLabel();
    /**
     * The path is resolved relative to this class's package, so the image must sit in an image
     * folder beside the class.
     */
    ImageIcon logo = new ImageIcon(getClass().getResource("image/bluebird2.jpg"));

    public LogoScreen () {

	// A layout failure is printed, not rethrown, so construction still completes.
	try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        //Get the screen dimension
        Dimension screenSize =
                        Toolkit.getDefaultToolkit().getScreenSize();

        //Set the layout manager
        getContentPane().setLayout( gridLayout1 );

        //Show the logo
        lblLogo.setIcon( logo );
        lblLogo.setText( "" );
        getContentPane().add( lblLogo, null );

        setSize( 366, 380 );
        // On a 1366 by 768 screen this places the window at (500, 194).
        setLocation(
                ( screenSize.width - 366 ) / 2,
                (screenSize.height - 380) / 2
                );
    }
}
