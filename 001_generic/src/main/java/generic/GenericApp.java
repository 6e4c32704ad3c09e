package generic;

/**
 * This class starts the application: it shows the logo screen while
 * the main frame is built, then shows the frame at the centre of the screen.
 */
public class GenericApp {

	public static void main(String[] args) {
		LogoScreen logo = new LogoScreen();
		logo.setVisible(true);
		// The logo is already showing while the frame is built, so it covers the time construction
		// takes.
		GenericFrame frame = new GenericFrame();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		// The logo goes only once the frame is visible, so the screen is never empty in between.
		logo.dispose();
	}
}
