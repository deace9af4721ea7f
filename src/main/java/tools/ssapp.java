/*
 * Builds an undecorated, draggable, always-on-top Swing window that unpacks a fixed set of bundled
 * tool files from the classpath into C:\Strafe and offers buttons to launch them, open several
 * folders, or open two web pages. The constructor does all the work: it configures the frame,
 * creates three content panels that share one screen area and are switched by three tab panels,
 * then empties any earlier copy of the folder and copies each resource named in files into it. The
 * Path fields are shared between that startup step and the exit button, which deletes the same
 * files and then the folder before ending the process. Buttons shift their background between a
 * normal, hover and pressed shade as the mouse moves over and presses them.
 */
package tools;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.DebugGraphics;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

/**
 * The frame itself. Every component and listener is created in the constructor, so an instance is
 * fully built and its files extracted before main makes it visible.
 */
public class ssapp extends JFrame {

	// Extracting Process //

	String[] files = { "cheatsmasher.exe", "jdgui.jar", "LAV.exe", "pexplorer64.exe", "RegScanner.exe", "schem.exe",
			"smash.dll", "USB32.exe", "Vape.dll", "vapev.jar", "Esetup.exe", "BuckyRoberts.exe" };
	/**
	 * Fixed order matters: configFiles[0] through configFiles[3] feed everythingIniPath,
	 * lavCfgPath, usbCfgPath and regScannerCfgPath below, in that order.
	 */
	String[] configFiles = { "Everything.ini", "LAV.cfg", "USB32.cfg", "regscanner.cfg" };
	/**
	 * Root folder for everything extracted. Each path below is built by string concatenation with
	 * a backslash, so C:\Strafe plus cheatsmasher.exe gives C:\Strafe\cheatsmasher.exe; the
	 * separator assumes Windows.
	 */
	Path destination = Paths.get("C:\\Strafe");

	/**
	 * Each path field reads files by index, so the array order must match these assignments: index
	 * 0 feeds cheatsmasherPath and index 11 feeds buckyRobertsPath. Field initializers run in
	 * declaration order, so destination and both arrays are set before these lines use them.
	 */
	Path cheatsmasherPath = Paths.get(destination + "\\" + files[0]);
	Path jdguiPath = Paths.get(destination + "\\" + files[1]);
	Path lavPath = Paths.get(destination + "\\" + files[2]);
	Path pexplorerPath = Paths.get(destination + "\\" + files[3]);
	Path regScannerPath = Paths.get(destination + "\\" + files[4]);
	Path schemPath = Paths.get(destination + "\\" + files[5]);
	Path smashPath = Paths.get(destination + "\\" + files[6]);
	Path usbPath = Paths.get(destination + "\\" + files[7]);
	Path vapePath = Paths.get(destination + "\\" + files[8]);
	Path vapevPath = Paths.get(destination + "\\" + files[9]);
	Path esetupPath = Paths.get(destination + "\\" + files[10]);
	Path buckyRobertsPath = Paths.get(destination + "\\" + files[11]);

	/**
	 * Config paths are built the same way from configFiles; they are deleted at startup and on
	 * exit but never created by this class.
	 */
	Path everythingIniPath = Paths.get(destination + "\\" + configFiles[0]);
	Path lavCfgPath = Paths.get(destination + "\\" + configFiles[1]);
	Path usbCfgPath = Paths.get(destination + "\\" + configFiles[2]);
	Path regScannerCfgPath = Paths.get(destination + "\\" + configFiles[3]);

	// VARIABLES //

	int posX = 0;
	/**
	 * posX and posY hold the cursor offset inside the frame at the last mouse press. The drag
	 * listener subtracts them from the screen position so the frame follows the cursor without
	 * jumping.
	 */
	int posY = 0;
	private JPanel contentPane;
	private JButton bDOTMC;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The frame is built and shown on the event dispatch thread, where Swing expects
		// components to be created and changed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ssapp frame = new ssapp();
					frame.setVisible(true);
				} catch (Exception e) {
					// Any exception from the constructor lands here, including an IOException
					// while extracting files. The trace is printed and no window appears, since
					// setVisible is never reached.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 * 
	 * @throws IOException
	 */
	public ssapp() throws IOException {

		// FRAME CONFIGS //

		setUndecorated(true);
		// setOpacity needs an undecorated frame, which is why setUndecorated comes first; on a
		// decorated frame it throws IllegalComponentStateException. Both calls must happen before
		// the frame becomes displayable, which main does with setVisible only after construction.
		setOpacity(0.95f);
		setAlwaysOnTop(true);
		// With no title bar, this press listener and the motion listener below make the frame
		// draggable from any point not covered by a child that takes the mouse events: press
		// records the offset, drag repositions.
		addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				// These are coordinates relative to the frame's corner, not the screen.
				posX = e.getX();
				posY = e.getY();
			}

		});
		addMouseMotionListener(new MouseAdapter() {
			public void mouseDragged(MouseEvent evt) {
				// Example: a press at (30, 10) inside the frame, followed by the cursor reaching
				// screen point (500, 300), places the frame's corner at (470, 290), so the grabbed
				// point stays under the cursor.
				setLocation(evt.getXOnScreen() - posX, evt.getYOnScreen() - posY);
			}
		});
		try {
			// Set before any child is created, so every component built below takes the system
			// look and feel. On failure the message is printed and the default look and feel
			// remains.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			System.out.println("Error setting native LAF: " + e);
		}
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The frame is 450 by 300 and all children use absolute bounds. The title strip covers y 0
		// to 45, the tabs 45 to 90, the three content panels 90 to 277 (height 187), and the exit
		// button the last 23 pixels, 277 to 300.
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setDebugGraphicsOptions(DebugGraphics.NONE_OPTION);
		contentPane.setDoubleBuffered(false);
		contentPane.setBorder(null);
		setContentPane(contentPane);

		// Frame Color Scheme and Colors of GUI //

		final Color normalColor = new Color(0, 35, 35);
		// The four shades differ only in the green and blue channels, in steps of ten: tab 25,
		// normal 35, hover 45, pressed 55.
		final Color hoverColor = new Color(0, 45, 45);
		final Color pressedColor = new Color(0, 55, 55);
		final Color tabColor = new Color(0, 25, 25);

		contentPane.setBackground(Color.BLACK);
		// With a null layout every child must be given bounds explicitly. Without bounds it has
		// zero size and does not show.
		contentPane.setLayout(null);

		// CREDITS PANEL OF GUI //

		final JPanel CreditsPanel = new JPanel();
		// Starts hidden. The programs panel is the one shown first, and the tab handlers keep
		// exactly one of the three panels visible.
		CreditsPanel.setVisible(false);
		CreditsPanel.setLayout(null);
		CreditsPanel.setBorder(null);
		CreditsPanel.setBackground(Color.BLACK);
		// Same bounds as the other two content panels, so all three occupy one area and only
		// visibility decides which one is seen.
		CreditsPanel.setBounds(0, 90, 450, 187);
		contentPane.add(CreditsPanel);

		// EXIT BUTTON //

		JButton exitbutton = new JButton("Exit Program");
		// Exit works on mouse press rather than on an action event. It therefore fires as soon as
		// the button is pressed, even if the cursor is then released elsewhere.
		exitbutton.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent arg0) {

				// The handler rebuilds the same names. It reassigns destination and the path
				// fields to the same values the field initializers produced, then deletes through
				// them.
				String[] files = { "cheatsmasher.exe", "jdgui.jar", "LAV.exe", "pexplorer64.exe", "RegScanner.exe",
						"schem.exe", "smash.dll", "USB32.exe", "Vape.dll", "vapev.jar", "Esetup.exe",
						"BuckyRoberts.exe" };
				String[] configFiles = { "Everything.ini", "LAV.cfg", "USB32.cfg", "regscanner.cfg" };
				destination = Paths.get("C:\\Strafe");

				cheatsmasherPath = Paths.get(destination + "\\" + files[0]);
				jdguiPath = Paths.get(destination + "\\" + files[1]);
				lavPath = Paths.get(destination + "\\" + files[2]);
				pexplorerPath = Paths.get(destination + "\\" + files[3]);
				regScannerPath = Paths.get(destination + "\\" + files[4]);
				schemPath = Paths.get(destination + "\\" + files[5]);
				smashPath = Paths.get(destination + "\\" + files[6]);
				usbPath = Paths.get(destination + "\\" + files[7]);
				vapePath = Paths.get(destination + "\\" + files[8]);
				vapevPath = Paths.get(destination + "\\" + files[9]);
				esetupPath = Paths.get(destination + "\\" + files[10]);

				everythingIniPath = Paths.get(destination + "\\" + configFiles[0]);
				lavCfgPath = Paths.get(destination + "\\" + configFiles[1]);
				usbCfgPath = Paths.get(destination + "\\" + configFiles[2]);
				regScannerCfgPath = Paths.get(destination + "\\" + configFiles[3]);
				buckyRobertsPath = Paths.get(destination + "\\" + files[11]);
				// Each File.delete returns false on failure, for example when a tool is still
				// running and its file is locked. The result is not checked, so the remaining
				// deletes still run.
				cheatsmasherPath.toFile().delete();
				jdguiPath.toFile().delete();
				lavPath.toFile().delete();
				pexplorerPath.toFile().delete();
				regScannerPath.toFile().delete();
				schemPath.toFile().delete();
				smashPath.toFile().delete();
				usbPath.toFile().delete();
				vapePath.toFile().delete();
				vapevPath.toFile().delete();
				everythingIniPath.toFile().delete();
				lavCfgPath.toFile().delete();
				usbCfgPath.toFile().delete();
				regScannerCfgPath.toFile().delete();
				esetupPath.toFile().delete();
				buckyRobertsPath.toFile().delete();
				// The folder is deleted last because File.delete removes a directory only when it
				// is empty. If any file above survived, the folder stays in place.
				destination.toFile().delete();
				// Terminates the process once the cleanup attempts are done.
				System.exit(0);
				exitbutton.setBackground(pressedColor);
				System.exit(0);
			}

			// Hover styling for the exit button. It has no release handler, since a press ends the
			// program.
			public void mouseEntered(MouseEvent arg0) {
				exitbutton.setBackground(hoverColor);
			}

			public void mouseExited(MouseEvent arg0) {
				exitbutton.setBackground(normalColor);
			}
		});

		// Directories Panel //

		final JPanel DirectoriesPanel = new JPanel();
		// Hidden at start, like the credits panel.
		DirectoriesPanel.setVisible(false);
		DirectoriesPanel.setLayout(null);
		DirectoriesPanel.setBorder(null);
		DirectoriesPanel.setBackground(Color.BLACK);
		DirectoriesPanel.setBounds(0, 90, 450, 187);
		contentPane.add(DirectoriesPanel);

		// TeamSpeak 3 Button //

		JButton bTS3 = new JButton("TeamSpeak 3");
		bTS3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

			}
		});
		// Directory buttons sit in the four corners of the panel: x 12 or 320, y 11 or 139, each
		// 118 by 36.
		bTS3.setBounds(12, 139, 118, 36);
		// The press handler opens the folder in the system file manager before switching to the
		// pressed color. Desktop.open runs on the event thread, so the button repaints only after
		// the call returns.
		bTS3.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bTS3.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// The folder path assumes the profile lives under C:\Users\ followed by the
					// login name. Desktop.open throws IllegalArgumentException for a path that
					// does not exist, and this catch prints it like an IOException.
					desktop.open(new File("C:\\Users\\" + System.getProperty("user.name") + "\\AppData\\Roaming\\TS3Client\\Cache"));
				} catch (IOException | IllegalArgumentException ex) {
					ex.printStackTrace();
				}
				bTS3.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bTS3.setBackground(hoverColor);
			}
		});
		bTS3.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bTS3.setBackground(normalColor);
			}
		});
		bTS3.setForeground(Color.WHITE);
		bTS3.setBackground(normalColor);
		// With content-area filling off and opacity on, the look and feel skips its own button
		// background. Swing instead paints the plain setBackground color, which is what lets the
		// hover and pressed shades show.
		bTS3.setContentAreaFilled(false);
		bTS3.setOpaque(true);
		bTS3.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bTS3.setFocusable(false);
		// No border and no focus, so the button shows no outline or focus ring and looks like a
		// flat tile.
		bTS3.setBorder(null);
		// A second set of color handlers. They set the same colors as the pair above, so the order
		// in which Swing calls the adapters does not change the result.
		bTS3.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bTS3.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bTS3.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bTS3.setBackground(hoverColor);
			}
		});
		bTS3.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bTS3.setBackground(normalColor);
			}
		});
		DirectoriesPanel.add(bTS3);

		// Java Button //

		JButton bJava = new JButton("Java");
		bJava.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

			}
		});
		bJava.setBounds(320, 11, 118, 36);
		bJava.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bJava.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// Same pattern as the other profile folders: the path is formed from the
					// user.name system property under C:\Users. A failed open is printed and
					// otherwise ignored.
					desktop.open(new File("C:\\Users\\" + System.getProperty("user.name") + "\\AppData\\Roaming\\java"));
				} catch (IOException | IllegalArgumentException ex) {
					ex.printStackTrace();
				}
				bJava.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bJava.setBackground(hoverColor);
			}
		});
		bJava.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bJava.setBackground(normalColor);
			}
		});
		bJava.setForeground(Color.WHITE);
		bJava.setBackground(normalColor);
		bJava.setContentAreaFilled(false);
		bJava.setOpaque(true);
		bJava.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bJava.setFocusable(false);
		bJava.setBorder(null);
		bJava.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bJava.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bJava.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bJava.setBackground(hoverColor);
			}
		});
		bJava.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bJava.setBackground(normalColor);
			}
		});
		DirectoriesPanel.add(bJava);

		// .Minecraft Button //

		JButton bDOTMC = new JButton(".Minecraft");
		bDOTMC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

			}
		});
		bDOTMC.setBounds(12, 11, 118, 36);
		bDOTMC.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bDOTMC.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// Targets a folder in the roaming profile. A failure is only printed, and the
					// button still turns to the pressed color afterwards.
					desktop.open(new File("C:\\Users\\" + System.getProperty("user.name") + "\\AppData\\Roaming\\.minecraft"));
				} catch (IOException | IllegalArgumentException ex) {
					ex.printStackTrace();
				}
				bDOTMC.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bDOTMC.setBackground(hoverColor);
			}
		});
		bDOTMC.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bDOTMC.setBackground(normalColor);
			}
		});
		bDOTMC.setForeground(Color.WHITE);
		bDOTMC.setBackground(normalColor);
		bDOTMC.setContentAreaFilled(false);
		bDOTMC.setOpaque(true);
		bDOTMC.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bDOTMC.setFocusable(false);
		bDOTMC.setBorder(null);
		bDOTMC.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bDOTMC.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bDOTMC.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bDOTMC.setBackground(hoverColor);
			}
		});
		bDOTMC.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bDOTMC.setBackground(normalColor);
			}
		});
		DirectoriesPanel.add(bDOTMC);

		// Prefetch Button //

		JButton bPrefetch = new JButton("Prefetch");
		bPrefetch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

			}
		});
		bPrefetch.setBounds(320, 139, 118, 36);
		bPrefetch.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bPrefetch.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// Uses a fixed path under C:\Windows, independent of the user name.
					desktop.open(new File("C:\\Windows\\Prefetch"));
				} catch (IOException | IllegalArgumentException ex) {
					ex.printStackTrace();
				}
				bPrefetch.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bPrefetch.setBackground(hoverColor);
			}
		});
		bPrefetch.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bPrefetch.setBackground(normalColor);
			}
		});
		// This button has only the first pair of color adapters. Its hover, pressed and exit
		// colors still follow the same sequence.
		bPrefetch.setForeground(Color.WHITE);
		bPrefetch.setBackground(normalColor);
		bPrefetch.setContentAreaFilled(false);
		bPrefetch.setOpaque(true);
		bPrefetch.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bPrefetch.setFocusable(false);
		bPrefetch.setBorder(null);
		DirectoriesPanel.add(bPrefetch);

		// My Youtube Button In Credits Panel //

		JButton bMyYt = new JButton("My Youtube");
		bMyYt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

			}
		});
		// The two credit buttons are wide tiles, 426 by 70, stacked at y 12 and 94. The developer
		// label sits below them at y 166.
		bMyYt.setBounds(12, 94, 426, 70);
		bMyYt.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bMyYt.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {

					// browse hands the URI to the default browser. URISyntaxException can only
					// come from the literal here, and both kinds of failure are just printed.
					desktop.browse(
							new URI("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
				} catch (IOException | URISyntaxException ex) {
					ex.printStackTrace();
				}
				bMyYt.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bMyYt.setBackground(hoverColor);
			}
		});
		bMyYt.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bMyYt.setBackground(normalColor);
			}
		});
		bMyYt.setForeground(Color.WHITE);
		bMyYt.setBackground(normalColor);
		bMyYt.setContentAreaFilled(false);
		bMyYt.setOpaque(true);
		bMyYt.setFont(new Font("Tahoma", Font.PLAIN, 20));
		bMyYt.setFocusable(false);
		bMyYt.setBorder(null);
		CreditsPanel.add(bMyYt);

		// Report Bugs Button in Credits Panel //

		JButton bReportBugs = new JButton("Report Bugs");
		bReportBugs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

			}
		});
		bReportBugs.setBounds(12, 12, 426, 70);
		bReportBugs.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bReportBugs.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {

					// The compose link passes recipient, subject and body as query parameters.
					// Spaces in the body are written as %20 because a URI cannot contain raw
					// spaces; a malformed literal would raise URISyntaxException here.
					desktop.browse(
							new URI("https://mail.google.com/mail/u/0/?view=cm&fs=1&to=reporter@mail.example&su=SSSTBUGREPORT&body=What%20is%20the%20issue%20and%20what%20caused%20it?:&tf=1"));
				} catch (IOException | URISyntaxException ex) {
					ex.printStackTrace();
				}
				bReportBugs.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bReportBugs.setBackground(hoverColor);
			}
		});
		bReportBugs.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bReportBugs.setBackground(normalColor);
			}
		});
		bReportBugs.setForeground(Color.WHITE);
		bReportBugs.setBackground(normalColor);
		bReportBugs.setContentAreaFilled(false);
		bReportBugs.setOpaque(true);
		bReportBugs.setFont(new Font("Tahoma", Font.PLAIN, 20));
		bReportBugs.setFocusable(false);
		bReportBugs.setBorder(null);
		CreditsPanel.add(bReportBugs);

		// Developer Label In Credits Panel //

		JLabel lblDeveloper = new JLabel("Developed By Example Dev");
		lblDeveloper.setForeground(Color.WHITE);
		lblDeveloper.setFont(new Font("Dialog", Font.PLAIN, 15));
		lblDeveloper.setHorizontalTextPosition(SwingConstants.CENTER);
		lblDeveloper.setHorizontalAlignment(SwingConstants.CENTER);
		// Placed below the second button, at y 166 inside the 187-pixel panel, with 16 pixels of
		// height for one line of text.
		lblDeveloper.setBounds(12, 166, 426, 16);
		CreditsPanel.add(lblDeveloper);

		// Top Panel Of Frame //

		final JPanel top = new JPanel();
		top.setBackground(normalColor);
		// Title strip across the full width. It has its own null layout, so its label is
		// positioned relative to the strip, not the frame.
		top.setBounds(0, 0, 450, 45);
		contentPane.add(top);
		top.setLayout(null);

		// Strafe Screenshare On Top Panel //

		JLabel lblStrafeScreenshare = new JLabel("Strafe Screenshare");
		lblStrafeScreenshare.setBounds(12, 13, 426, 19);
		lblStrafeScreenshare.setHorizontalAlignment(SwingConstants.CENTER);
		lblStrafeScreenshare.setHorizontalTextPosition(SwingConstants.CENTER);
		lblStrafeScreenshare.setFont(new Font("Tahoma", Font.PLAIN, 20));
		lblStrafeScreenshare.setForeground(Color.WHITE);
		top.add(lblStrafeScreenshare);

		// Exit Button //

		exitbutton.setBounds(0, 277, 450, 23);
		exitbutton.setForeground(Color.WHITE);
		exitbutton.setBackground(normalColor);
		exitbutton.setContentAreaFilled(false);
		exitbutton.setOpaque(true);
		exitbutton.setFont(new Font("Tahoma", Font.BOLD, 11));
		exitbutton.setFocusable(false);
		exitbutton.setBorder(null);
		contentPane.add(exitbutton);

		// Tabs at top of frame //

		final JPanel ProgramsTab = new JPanel();
		// The programs tab starts black, the look the tab handlers give to the active tab, because
		// the programs panel is the one visible at start.
		ProgramsTab.setBackground(Color.black);
		ProgramsTab.setBorder(new LineBorder(normalColor));
		// Tabs are 100 wide at x 0, 99 and 198. Neighbors overlap by one pixel, so their line
		// borders share an edge instead of doubling.
		ProgramsTab.setBounds(0, 45, 100, 45);
		contentPane.add(ProgramsTab);
		ProgramsTab.setLayout(null);

		// Programs Label of Tab //

		JLabel lblPrograms = new JLabel("Programs");
		lblPrograms.setHorizontalAlignment(SwingConstants.CENTER);
		lblPrograms.setHorizontalTextPosition(SwingConstants.CENTER);
		lblPrograms.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblPrograms.setForeground(Color.WHITE);
		lblPrograms.setBounds(10, 11, 80, 23);
		ProgramsTab.add(lblPrograms);

		// Directories Tab of frame //

		final JPanel DirectoriesTab = new JPanel();
		// Unselected tabs use tabColor; black marks the selected one.
		DirectoriesTab.setBackground(tabColor);
		DirectoriesTab.setBorder(new LineBorder(normalColor));
		DirectoriesTab.setBounds(99, 45, 100, 45);
		contentPane.add(DirectoriesTab);
		DirectoriesTab.setLayout(null);

		// Directories Label on Tab //

		JLabel lblDirectories = new JLabel("Directories");
		lblDirectories.setHorizontalAlignment(SwingConstants.CENTER);
		lblDirectories.setHorizontalTextPosition(SwingConstants.CENTER);
		lblDirectories.setForeground(Color.WHITE);
		lblDirectories.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblDirectories.setBounds(10, 11, 80, 23);
		DirectoriesTab.add(lblDirectories);

		// Credits Tab //

		final JPanel CreditsTab = new JPanel();
		CreditsTab.setBackground(tabColor);
		CreditsTab.setBorder(new LineBorder(normalColor));
		CreditsTab.setBounds(198, 45, 100, 45);
		contentPane.add(CreditsTab);
		CreditsTab.setLayout(null);

		// Credits Label //

		JLabel lblCredits = new JLabel("Credits");
		lblCredits.setHorizontalAlignment(SwingConstants.CENTER);
		lblCredits.setHorizontalTextPosition(SwingConstants.CENTER);
		lblCredits.setForeground(Color.WHITE);
		lblCredits.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblCredits.setBounds(10, 11, 80, 23);
		CreditsTab.add(lblCredits);

		// Programs Panel //

		final JPanel ProgramsPanel = new JPanel();
		ProgramsPanel.setBackground(Color.black);
		ProgramsPanel.setBorder(null);
		// There is no setVisible call for this panel, so it is visible by default and is the one
		// shown when the window opens.
		ProgramsPanel.setBounds(0, 90, 450, 187);
		contentPane.add(ProgramsPanel);
		ProgramsPanel.setLayout(null);

		// Cheatsmasher Button //

		JButton bCheatsmasher = new JButton("Cheat Smasher");
		// The programs panel is a full three by three grid. Columns are at x 12, 166 and 320 and
		// rows at y 12, 75 and 139, with 118-by-36 buttons. This leaves a 36-pixel gap between
		// columns and about 27 between rows.
		bCheatsmasher.setBounds(12, 12, 118, 36);
		ProgramsPanel.add(bCheatsmasher);
		bCheatsmasher.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bCheatsmasher.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// This literal repeats destination and files[0] instead of using
					// cheatsmasherPath. Renaming an entry in files or moving the folder means
					// changing these button paths as well.
					desktop.open(new File("C:\\Strafe\\cheatsmasher.exe"));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bCheatsmasher.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bCheatsmasher.setBackground(hoverColor);
			}
		});
		bCheatsmasher.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bCheatsmasher.setBackground(normalColor);
			}
		});
		bCheatsmasher.setForeground(Color.WHITE);
		bCheatsmasher.setBackground(normalColor);
		bCheatsmasher.setContentAreaFilled(false);
		bCheatsmasher.setOpaque(true);
		bCheatsmasher.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bCheatsmasher.setFocusable(false);
		bCheatsmasher.setBorder(null);
		bCheatsmasher.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bCheatsmasher.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bCheatsmasher.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bCheatsmasher.setBackground(hoverColor);
			}
		});
		bCheatsmasher.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bCheatsmasher.setBackground(normalColor);
			}
		});

		// Everything Button //

		JButton bEverything = new JButton("Everything");
		bEverything.setBounds(12, 75, 118, 36);
		ProgramsPanel.add(bEverything);
		bEverything.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bEverything.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// An installed copy is preferred when present. Files.exists returns false both
					// when the file is absent and when its existence cannot be determined.
					Path ev = Paths.get("C:\\Program Files (x86)\\Everything\\Everything.exe");
					if (Files.exists(ev)) {
						desktop.open(new File("C:\\Program Files (x86)\\Everything\\Everything.exe"));
					} else {
						// Fall back to the bundled installer extracted on startup
						desktop.open(new File("C:\\Strafe\\Esetup.exe"));
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bEverything.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bEverything.setBackground(hoverColor);
			}
		});
		bEverything.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bEverything.setBackground(normalColor);
			}
		});
		bEverything.setForeground(Color.WHITE);
		bEverything.setBackground(normalColor);
		bEverything.setContentAreaFilled(false);
		bEverything.setOpaque(true);
		bEverything.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bEverything.setFocusable(false);
		bEverything.setBorder(null);
		bEverything.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bEverything.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bEverything.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bEverything.setBackground(hoverColor);
			}
		});
		bEverything.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bEverything.setBackground(normalColor);
			}
		});

		// Bucky Roberts Button //

		JButton bBuckyRoberts = new JButton("Bucky Roberts");
		bBuckyRoberts.setBounds(320, 139, 118, 36);
		ProgramsPanel.add(bBuckyRoberts);
		bBuckyRoberts.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bBuckyRoberts.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// Opens the files[11] entry from the extraction folder, written as a literal
					// like the other program buttons.
					desktop.open(new File("C:\\Strafe\\BuckyRoberts.exe"));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bBuckyRoberts.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bBuckyRoberts.setBackground(hoverColor);
			}
		});
		bBuckyRoberts.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bBuckyRoberts.setBackground(normalColor);
			}
		});
		bBuckyRoberts.setForeground(Color.WHITE);
		bBuckyRoberts.setBackground(normalColor);
		bBuckyRoberts.setContentAreaFilled(false);
		bBuckyRoberts.setOpaque(true);
		bBuckyRoberts.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bBuckyRoberts.setFocusable(false);
		bBuckyRoberts.setBorder(null);
		bBuckyRoberts.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bBuckyRoberts.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bBuckyRoberts.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bBuckyRoberts.setBackground(hoverColor);
			}
		});
		bBuckyRoberts.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bBuckyRoberts.setBackground(normalColor);
			}
		});

		// JDGUI Button //

		JButton bJDGUI = new JButton("JD-GUI");
		bJDGUI.setBounds(166, 139, 118, 36);
		ProgramsPanel.add(bJDGUI);
		bJDGUI.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bJDGUI.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// Desktop.open hands the file to the program the system associates with its
					// type. An .exe runs directly, while a .jar starts only if an association for
					// that type exists.
					desktop.open(new File("C:\\Strafe\\jdgui.jar"));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bJDGUI.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bJDGUI.setBackground(hoverColor);
			}
		});
		bJDGUI.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bJDGUI.setBackground(normalColor);
			}
		});
		bJDGUI.setForeground(Color.WHITE);
		bJDGUI.setBackground(normalColor);
		bJDGUI.setContentAreaFilled(false);
		bJDGUI.setOpaque(true);
		bJDGUI.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bJDGUI.setFocusable(false);
		bJDGUI.setBorder(null);
		bJDGUI.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bJDGUI.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bJDGUI.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bJDGUI.setBackground(hoverColor);
			}
		});
		bJDGUI.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bJDGUI.setBackground(normalColor);
			}
		});

		// LAV Button //

		JButton bLAV = new JButton("Last Activities");
		bLAV.setBounds(320, 12, 118, 36);
		ProgramsPanel.add(bLAV);
		bLAV.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bLAV.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// The label differs from the file name: this button opens LAV.exe, files[2].
					desktop.open(new File("C:\\Strafe\\LAV.exe"));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bLAV.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bLAV.setBackground(hoverColor);
			}
		});
		bLAV.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bLAV.setBackground(normalColor);
			}
		});
		bLAV.setForeground(Color.WHITE);
		bLAV.setBackground(normalColor);
		bLAV.setContentAreaFilled(false);
		bLAV.setOpaque(true);
		bLAV.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bLAV.setFocusable(false);
		bLAV.setBorder(null);
		bLAV.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bLAV.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bLAV.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bLAV.setBackground(hoverColor);
			}
		});
		bLAV.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bLAV.setBackground(normalColor);
			}
		});

		// Process Hacker Button //

		JButton bPHacker = new JButton("Process Hacker");
		bPHacker.setBounds(12, 139, 118, 36);
		ProgramsPanel.add(bPHacker);
		bPHacker.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bPHacker.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// The label differs from the file name: this button opens pexplorer64.exe,
					// files[3].
					desktop.open(new File("C:\\Strafe\\pexplorer64.exe"));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bPHacker.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bPHacker.setBackground(hoverColor);
			}
		});
		bPHacker.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bPHacker.setBackground(normalColor);
			}
		});
		bPHacker.setForeground(Color.WHITE);
		bPHacker.setBackground(normalColor);
		bPHacker.setContentAreaFilled(false);
		bPHacker.setOpaque(true);
		bPHacker.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bPHacker.setFocusable(false);
		bPHacker.setBorder(null);
		bPHacker.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bPHacker.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bPHacker.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bPHacker.setBackground(hoverColor);
			}
		});
		bPHacker.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bPHacker.setBackground(normalColor);
			}
		});

		// RegScanner Button //

		JButton bRegScanner = new JButton("RegScanner");
		bRegScanner.setBounds(320, 75, 118, 36);
		ProgramsPanel.add(bRegScanner);
		bRegScanner.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bRegScanner.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// Opens RegScanner.exe, files[4]. A failure is printed, and the button still
					// turns to the pressed color.
					desktop.open(new File("C:\\Strafe\\RegScanner.exe"));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bRegScanner.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bRegScanner.setBackground(hoverColor);
			}
		});
		bRegScanner.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bRegScanner.setBackground(normalColor);
			}
		});
		bRegScanner.setForeground(Color.WHITE);
		bRegScanner.setBackground(normalColor);
		bRegScanner.setContentAreaFilled(false);
		bRegScanner.setOpaque(true);
		bRegScanner.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bRegScanner.setFocusable(false);
		bRegScanner.setBorder(null);
		bRegScanner.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bRegScanner.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bRegScanner.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bRegScanner.setBackground(hoverColor);
			}
		});
		bRegScanner.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bRegScanner.setBackground(normalColor);
			}
		});

		// Schem Button //

		JButton bSchem = new JButton("Schem");
		bSchem.setBounds(166, 12, 118, 36);
		ProgramsPanel.add(bSchem);
		bSchem.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bSchem.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// Opens schem.exe, files[5], from the extraction folder.
					desktop.open(new File("C:\\Strafe\\schem.exe"));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bSchem.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bSchem.setBackground(hoverColor);
			}
		});
		bSchem.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bSchem.setBackground(normalColor);
			}
		});
		bSchem.setForeground(Color.WHITE);
		bSchem.setBackground(normalColor);
		bSchem.setContentAreaFilled(false);
		bSchem.setOpaque(true);
		bSchem.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bSchem.setFocusable(false);
		bSchem.setBorder(null);
		bSchem.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bSchem.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bSchem.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bSchem.setBackground(hoverColor);
			}
		});
		bSchem.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bSchem.setBackground(normalColor);
			}
		});

		// System USB Button //

		JButton bUSB = new JButton("System USB");
		bUSB.setBounds(166, 75, 118, 36);
		ProgramsPanel.add(bUSB);
		bUSB.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bUSB.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// The label differs from the file name: this button opens USB32.exe, files[7].
					desktop.open(new File("C:\\Strafe\\USB32.exe"));
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bUSB.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bUSB.setBackground(hoverColor);
			}
		});
		bUSB.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bUSB.setBackground(normalColor);
			}
		});
		bUSB.setForeground(Color.WHITE);
		bUSB.setBackground(normalColor);
		bUSB.setContentAreaFilled(false);
		bUSB.setOpaque(true);
		bUSB.setFont(new Font("Tahoma", Font.PLAIN, 15));
		bUSB.setFocusable(false);
		bUSB.setBorder(null);
		bUSB.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				bUSB.setBackground(hoverColor);
			}

			public void mousePressed(MouseEvent e) {
				bUSB.setBackground(pressedColor);
			}

			public void mouseReleased(MouseEvent e) {
				bUSB.setBackground(hoverColor);
			}
		});
		bUSB.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				bUSB.setBackground(normalColor);
			}
		});

		// Click commands for tabs. //

		CreditsTab.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				CreditsTab.setBackground(Color.black);
				DirectoriesTab.setBackground(tabColor);
				ProgramsTab.setBackground(tabColor);
				CreditsPanel.setVisible(true);
				ProgramsPanel.setVisible(false);
				DirectoriesPanel.setVisible(false);
			}
		});
		DirectoriesTab.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				DirectoriesTab.setBackground(Color.black);
				CreditsTab.setBackground(tabColor);
				ProgramsTab.setBackground(tabColor);
				CreditsPanel.setVisible(false);
				ProgramsPanel.setVisible(false);
				DirectoriesPanel.setVisible(true);
			}
		});
		// Restores the starting state: programs tab black and its panel shown.
		ProgramsTab.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				ProgramsTab.setBackground(Color.black);
				CreditsTab.setBackground(tabColor);
				DirectoriesTab.setBackground(tabColor);
				CreditsPanel.setVisible(false);
				ProgramsPanel.setVisible(true);
				DirectoriesPanel.setVisible(false);
			}
		});

		// DELETE FILE COMMANDS //

		if (Files.exists(destination)) {

			// A folder left from an earlier run is first emptied of every known file, so the
			// copies below come fresh from the resources. Deletes that fail are ignored here, as
			// on exit.
			cheatsmasherPath.toFile().delete();
			jdguiPath.toFile().delete();
			lavPath.toFile().delete();
			pexplorerPath.toFile().delete();
			regScannerPath.toFile().delete();
			schemPath.toFile().delete();
			smashPath.toFile().delete();
			usbPath.toFile().delete();
			vapePath.toFile().delete();
			vapevPath.toFile().delete();

			everythingIniPath.toFile().delete();
			lavCfgPath.toFile().delete();
			usbCfgPath.toFile().delete();
			regScannerCfgPath.toFile().delete();
			esetupPath.toFile().delete();
			buckyRobertsPath.toFile().delete();
			// Removed only if all deletes above succeeded, since a non-empty directory is kept.
			destination.toFile().delete();

			// If the folder survived the delete this call does nothing, and otherwise it recreates
			// the folder. Either way the copy loop has a target directory.
			Files.createDirectories(destination);
			// Only names in files are extracted. Entries of configFiles are only ever deleted here
			// and on exit, never written by this class.
			for (String file : files) {
				// Each tool is read from the classpath under /tools/ and copied under the same
				// name into the folder. try-with-resources closes the stream after each copy,
				// whether or not the copy succeeds.
				try (InputStream stream = ssapp.class.getResourceAsStream("/tools/" + file)) {
					// Files.copy without options refuses to overwrite and throws
					// FileAlreadyExistsException when a file of that name is still present.
					Files.copy(stream, Paths.get(destination + "\\" + file));
				} catch (FileAlreadyExistsException ex) {
					// Its delete above failed (locked or still running), so that copy is kept.
				}
			}
		} else {
			// Fresh start: the folder did not exist, so no target file can be present. Any
			// IOException from createDirectories or a copy ends the constructor and reaches the
			// catch in main.
			Files.createDirectories(destination);
			for (String file : files) {
				try (InputStream stream = ssapp.class.getResourceAsStream("/tools/" + file)) {
					// Nothing is caught in this loop, so one failed copy stops it and leaves the
					// later tools unextracted.
					Files.copy(stream, Paths.get(destination + "\\" + file));
				}
			}
		}
	}
}
