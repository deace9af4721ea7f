/*
 * Runs ssapp end to end, one scenario per test. start builds and shows the frame on the event
 * thread, then polls until the frame is placed. The helpers find buttons and labels by their text
 * and dispatch synthetic button-one mouse events on the event thread. They learn what a button
 * handed to the shell by watching the log file named by OPENED grow. Each test starts its own
 * frame and disposeFrames clears every frame afterwards. The exit test instead launches a separate
 * JVM and clicks a screen pixel with a Robot.
 */
package tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * One test a job of ../shared/jobs.md, through ssapp as main builds it. Runs under stubs/desktop with
 * target/ as the working directory, where the program's Windows paths are plain names.
 */
public class ssappTest {

	// Helpers //

	static final String[] BUNDLED = { "cheatsmasher.exe", "jdgui.jar", "LAV.exe", "pexplorer64.exe", "RegScanner.exe",
			"schem.exe", "smash.dll", "USB32.exe", "Vape.dll", "vapev.jar", "Esetup.exe", "BuckyRoberts.exe" };
	/**
	 * Background of an unselected tab; the pressed tab turns black.
	 */
	static final Color TAB_COLOR = new Color(0, 25, 25);

	/**
	 * Runs call on the event thread and blocks until it finishes. A one-slot array carries the
	 * result out, because the anonymous Runnable can only capture final locals. Checked exceptions
	 * are wrapped, so they reach the caller as invokeAndWait's InvocationTargetException.
	 */
	static <T> T onEdt(final Callable<T> call) throws Exception {
		final Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					result[0] = call.call();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// result[0] came from call.call(), which returns a T; it is null if call returned null.
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	/** Builds and shows the frame the way main does, and waits until the window manager has placed it. */
	static ssapp start() throws Exception {
		ssapp frame = onEdt(new Callable<ssapp>() {
			public ssapp call() throws Exception {
				ssapp frame = new ssapp();
				frame.setVisible(true);
				return frame;
			}
		});
		// Openbox may report a passing position before the frame settles: wait until it is active and still.
		Rectangle last = null;
		// Polls every 50 ms for at most 100 tries, about 5 s. It returns once the bounds match the
		// previous poll and the frame is active on 6 polls in a row, about 300 ms. If that never
		// happens it returns anyway after the last try.
		for (int still = 0, tries = 0; still < 6 && tries < 100; tries++, Thread.sleep(50)) {
			Rectangle bounds = frame.getBounds();
			// Any change of bounds or loss of focus resets the count to zero; the first poll never
			// counts, since last is null.
			still = bounds.equals(last) && frame.isActive() ? still + 1 : 0;
			last = bounds;
		}
		return frame;
	}

	/**
	 * Fails the test with the missing text instead of returning null.
	 */
	static Component find(Container in, String text) {
		Component found = search(in, text);
		if (found == null) {
			throw new AssertionError("no component " + text);
		}
		return found;
	}

	/**
	 * Depth-first search in component order that returns the first button or label whose text
	 * matches exactly. The children of a matching component are not searched.
	 */
	static Component search(Container in, String text) {
		for (Component c : in.getComponents()) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
					|| c instanceof JLabel && text.equals(((JLabel) c).getText())) {
				return c;
			}
			Component found = c instanceof Container ? search((Container) c, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The tab panel that holds the label with this text. */
	static Component tab(ssapp frame, String text) {
		// Each tab is a panel that holds its label, so the tab is the label's parent.
		return find(frame.getContentPane(), text).getParent();
	}

	/**
	 * The event has button one down, one click and no popup. dispatchEvent runs the listeners
	 * synchronously on the event thread, so their effects are visible when this returns.
	 */
	static void mouse(final Component c, final int id, final int x, final int y, final int xOnScreen,
			final int yOnScreen) throws Exception {
		onEdt(new Callable<Void>() {
			public Void call() {
				c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y,
						xOnScreen, yOnScreen, 1, false, MouseEvent.BUTTON1));
				return null;
			}
		});
	}

	static void mouse(Component c, int id) throws Exception {
		// Defaults to the point (1, 1) in the component, with a screen position of the origin.
		mouse(c, id, 1, 1, 0, 0);
	}

	static Path opened() {
		String log = System.getenv("OPENED");
		assertTrue("run under stubs/desktop, which sets OPENED", log != null);
		return Paths.get(log);
	}

	static int openedCount() throws Exception {
		// A log that does not exist yet counts as zero lines.
		return Files.exists(opened()) ? Files.readAllLines(opened()).size() : 0;
	}

	/** Presses the button and returns the one line the stand-in shell logs for it. */
	static String pressAndRead(ssapp frame, String button) throws Exception {
		// Polls every 100 ms for up to 15 s. Once the log grows, a further 200 ms pause lets any
		// second line appear before the count is checked. For example, with 3 lines before the
		// press, it expects exactly 4 and returns lines.get(3).
		int before = openedCount();
		mouse(find(frame.getContentPane(), button), MouseEvent.MOUSE_PRESSED);
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			if (openedCount() > before) {
				Thread.sleep(200);
				List<String> lines = Files.readAllLines(opened());
				assertEquals("one line for one press", before + 1, lines.size());
				return lines.get(before);
			}
			Thread.sleep(100);
		}
		throw new AssertionError(button + " handed nothing to the stand-in shell");
	}

	static byte[] resource(String name) throws Exception {
		// Paths.get on the resource URI needs the classes on disk rather than in a jar.
		return Files.readAllBytes(Paths.get(ssapp.class.getResource("/tools/" + name).toURI()));
	}

	/** Exit Program's normal or hover colour. */
	static boolean drawn(Color pixel) {
		return pixel.equals(new Color(0, 35, 35)) || pixel.equals(new Color(0, 45, 45));
	}

	/** Each bundled file at the program's own path field with its resource's bytes; just Programs shows. */
	static void assertStarted(ssapp frame) throws Exception {
		// The fields are listed in BUNDLED order, so index i pairs each name with its path.
		Path[] fields = { frame.cheatsmasherPath, frame.jdguiPath, frame.lavPath, frame.pexplorerPath,
				frame.regScannerPath, frame.schemPath, frame.smashPath, frame.usbPath, frame.vapePath, frame.vapevPath,
				frame.esetupPath, frame.buckyRobertsPath };
		for (int i = 0; i < BUNDLED.length; i++) {
			assertArrayEquals(BUNDLED[i], resource(BUNDLED[i]), Files.readAllBytes(fields[i]));
		}
		assertFalse(Files.exists(frame.lavCfgPath));
		assertTrue(frame.isShowing());
		assertTrue(frame.isUndecorated());
		assertEquals(new Rectangle(100, 100, 450, 300), frame.getBounds());
		assertTrue(find(frame.getContentPane(), "Cheat Smasher").getParent().isVisible());
		assertFalse(find(frame.getContentPane(), "TeamSpeak 3").getParent().isVisible());
		assertFalse(find(frame.getContentPane(), "Report Bugs").getParent().isVisible());
	}

	@After
	public void disposeFrames() throws Exception {
		onEdt(new Callable<Void>() {
			public Void call() {
				for (Frame frame : Frame.getFrames()) {
					frame.dispose();
				}
				return null;
			}
		});
	}

	// Tests //

	@Test
	public void startExtractsFreshCopiesAndShowsProgramsTab() throws Exception {
		ssapp frame = start();
		// Over the copies of a run that did not exit: one stale, beside a config that start clears.
		Files.write(frame.lavPath, "stale".getBytes());
		Files.write(frame.lavCfgPath, "stale".getBytes());
		disposeFrames();
		assertStarted(start());

		// Over a copy whose delete fails, as a running tool's does on Windows: it stays, the rest are extracted.
		Path held = Paths.get(frame.lavPath + "/held");
		Files.delete(frame.lavPath);
		Files.createDirectories(held);
		disposeFrames();
		try {
			ssapp again = start();
			assertTrue(again.isShowing());
			assertArrayEquals(resource("BuckyRoberts.exe"), Files.readAllBytes(again.buckyRobertsPath));
		} finally {
			// Only the inner folder is removed here; the emptied lavPath directory is cleared by
			// the loop below.
			Files.delete(held);
		}

		// With no tool folder at all.
		for (String name : BUNDLED) {
			// Under target/ each Windows path is one plain name, so destination plus a backslash
			// plus the name rebuilds the copy's path.
			Files.deleteIfExists(Paths.get(frame.destination + "\\" + name));
		}
		for (File left : frame.destination.toFile().listFiles()) {
			left.delete();
		}
		Files.delete(frame.destination);
		disposeFrames();
		assertStarted(start());
	}

	@Test
	public void tabsShowJustTheirPanel() throws Exception {
		ssapp frame = start();
		String[] tabs = { "Directories", "Credits", "Programs" };
		String[] buttons = { "TeamSpeak 3", "Report Bugs", "Cheat Smasher" };
		for (int pressed = 0; pressed < tabs.length; pressed++) {
			// Presses Directories, Credits and Programs in turn. After pressing Credits, for
			// example, only Credits is black and only the Report Bugs panel is visible.
			mouse(tab(frame, tabs[pressed]), MouseEvent.MOUSE_PRESSED);
			for (int i = 0; i < tabs.length; i++) {
				assertEquals(tabs[pressed] + " pressed", i == pressed ? Color.BLACK : TAB_COLOR,
						tab(frame, tabs[i]).getBackground());
				assertEquals(tabs[pressed] + " pressed", i == pressed,
						find(frame.getContentPane(), buttons[i]).getParent().isVisible());
			}
		}
	}

	@Test
	public void dragKeepsThePressedPointUnderThePointer() throws Exception {
		ssapp frame = start();
		// Presses at frame point (30, 10), which is screen (130, 110), then drags to screen (530,
		// 210). The frame moves so the pressed point stays under the pointer: 530 - 30 = 500 and
		// 210 - 10 = 200.
		mouse(frame, MouseEvent.MOUSE_PRESSED, 30, 10, 130, 110);
		mouse(frame, MouseEvent.MOUSE_DRAGGED, 430, 110, 530, 210);
		assertEquals(new Point(500, 200), frame.getLocation());
	}

	@Test
	public void buttonsHandTheirFileOrFolderToTheShell() throws Exception {
		ssapp frame = start();
		// Feedback: hover, press, release, leave.
		Component hacker = find(frame.getContentPane(), "Process Hacker");
		// The shades step from 35 when idle, to 45 on hover, to 55 while pressed.
		mouse(hacker, MouseEvent.MOUSE_ENTERED);
		assertEquals(new Color(0, 45, 45), hacker.getBackground());
		assertEquals(frame.pexplorerPath.toAbsolutePath().toString(), pressAndRead(frame, "Process Hacker"));
		assertEquals(new Color(0, 55, 55), hacker.getBackground());
		mouse(hacker, MouseEvent.MOUSE_RELEASED);
		assertEquals(new Color(0, 45, 45), hacker.getBackground());
		mouse(hacker, MouseEvent.MOUSE_EXITED);
		assertEquals(new Color(0, 35, 35), hacker.getBackground());

		// Everything: the installed copy when there is one, else the extracted installer.
		Path installed = Paths.get("C:\\Program Files (x86)\\Everything\\Everything.exe");
		Files.write(installed, "installed".getBytes());
		try {
			assertEquals(installed.toAbsolutePath().toString(), pressAndRead(frame, "Everything"));
		} finally {
			Files.delete(installed);
		}
		// Once the installed copy is gone, the button falls back to the extracted setup file.
		assertEquals(frame.esetupPath.toAbsolutePath().toString(), pressAndRead(frame, "Everything"));

		String folder = "C:\\Users\\" + System.getProperty("user.name") + "\\AppData\\Roaming\\.minecraft";
		Files.createDirectories(Paths.get(folder));
		// .Minecraft sits on the Directories tab, so that tab is shown before the press.
		mouse(tab(frame, "Directories"), MouseEvent.MOUSE_PRESSED);
		assertEquals(Paths.get(folder).toAbsolutePath().toString(), pressAndRead(frame, ".Minecraft"));
	}

	@Test
	public void reportBugsHandsItsAddressToTheBrowser() throws Exception {
		ssapp frame = start();
		mouse(tab(frame, "Credits"), MouseEvent.MOUSE_PRESSED);
		// The shell receives one web mail compose URL with the recipient, the subject and a
		// percent-encoded body in its query.
		assertEquals("https://mail.google.com/mail/u/0/?view=cm&fs=1&to=reporter@mail.example&su=SSSTBUGREPORT"
				+ "&body=What%20is%20the%20issue%20and%20what%20caused%20it?:&tf=1", pressAndRead(frame, "Report Bugs"));
	}

	@Test
	public void exitProgramRemovesTheCopiesAndEndsWithZero() throws Exception {
		disposeFrames();
		// The child runs in a fresh folder, so the files it extracts and removes can be checked
		// there alone.
		File dir = Files.createTempDirectory(Paths.get("").toAbsolutePath(), "exit").toFile();
		// The child gets the same class location this test loaded ssapp from.
		String classes = new File(ssapp.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		Process app = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes, "tools.ssapp")
				.directory(dir).inheritIO().start();
		try {
			// The exit button spans (0, 277) to (450, 300) in the frame at (100, 100).
			Robot robot = new Robot();
			long end = System.currentTimeMillis() + 20000;
			// Screen point (325, 388) is frame point (225, 288), inside the exit button's rows 277
			// to 300. The loop waits up to 20 s for its idle or hover colour.
			while (!drawn(robot.getPixelColor(325, 388)) && System.currentTimeMillis() < end) {
				Thread.sleep(100);
			}
			assertTrue("Exit Program drawn", drawn(robot.getPixelColor(325, 388)));
			for (String name : BUNDLED) {
				// Outside Windows, each backslash path is one file name inside dir.
				assertTrue(name, new File(dir, "C:\\Strafe\\" + name).exists());
			}
			robot.mouseMove(325, 388);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			assertTrue("the program ends", app.waitFor(20, TimeUnit.SECONDS));
			assertEquals(0, app.exitValue());
			// An empty list shows that the exit removed every extracted copy.
			assertArrayEquals(new String[0], dir.list());
			dir.delete();
		} finally {
			// Kills the child if an assertion failed before it ended; it has no effect on a
			// process that has already exited.
			app.destroyForcibly();
		}
	}
}
