/*
 * Tests AcentoSettingsClass with JUnit against files in a fresh temporary directory. Loading falls
 * back to defaults when a file is missing or unreadable. SaveIfNeeded reports SAVED after a
 * change, NO_SAVE_REQUIRED when nothing changed, and PROBLEM_SAVING when the file cannot be
 * written. Values are checked by round trips: save, then load again through LoadSettings,
 * including a frame's location and size via StoreFrameDetails and RestoreFrameDetails.
 */
package WelvaLix;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AcentoSettingsClassTest {

    /**
     * JUnit fills this with a new temporary directory for each test, so the shared name s.ser
     * never carries over between tests.
     */
    @TempDir
    Path Dir;

    /**
     * Turns a bare name into a path string inside the temporary directory, the form LoadSettings
     * and SaveIfNeeded take.
     */
    private String file(String name) {
        return Dir.resolve(name).toString();
    }

    @Test
    public void missingOrUnreadableFileGivesDefaults() throws Exception {
        // garbage.ser exists but holds plain text, while missing.ser is never created, so both
        // ways a load can fail are covered.
        Files.writeString(Dir.resolve("garbage.ser"), "not a settings file");
        for (String Name : new String[] {"missing.ser", "garbage.ser"}) {
            AcentoSettingsClass Settings = AcentoSettingsClass.LoadSettings(file(Name));
            assertEquals(18, Settings.getFontSize());
            assertTrue(Settings.isWordWrap());
            assertEquals("Arial", Settings.getFontName());
            // Defaults that were never changed need no save, even to a file that does not exist.
            assertEquals(AcentoSettingsClass.NO_SAVE_REQUIRED, Settings.SaveIfNeeded(file(Name)));
        }
    }

    @Test
    public void changedSettingsAreSavedOnceAndReadBack() {
        AcentoSettingsClass Settings = AcentoSettingsClass.LoadSettings(file("s.ser"));
        Settings.setFontSize(22);
        Settings.setFontName("Monospaced");
        Settings.setWordWrap(false);
        Settings.setSelectedTab(2, 3);
        Settings.setBoldFont(true);
        Settings.setToolbarVisible(false);
        Settings.setUseKeyboardShortcuts(true);
        Settings.setLastDirectoryVisited("/home");
        Settings.setLookAndFeel("Metal");
        assertEquals(AcentoSettingsClass.SAVED, Settings.SaveIfNeeded(file("s.ser")));
        // A second call with no change in between writes nothing, so a successful save clears the
        // pending change.
        assertEquals(AcentoSettingsClass.NO_SAVE_REQUIRED, Settings.SaveIfNeeded(file("s.ser")));

        AcentoSettingsClass Read = AcentoSettingsClass.LoadSettings(file("s.ser"));
        assertEquals(22, Read.getFontSize());
        assertEquals("Monospaced", Read.getFontName());
        assertFalse(Read.isWordWrap());
        assertEquals(2, Read.getSelectedTab());
        assertTrue(Read.isBold());
        assertFalse(Read.isVisibleToolbar());
        assertTrue(Read.isUseKeyboardShortcuts());
        assertEquals("/home", Read.getLastDirectoryVisited());
        assertEquals("Metal", Read.getLookAndFeel());
    }

    @Test
    public void readBackSettingsSaveOnlyWhenChanged() {
        AcentoSettingsClass Settings = AcentoSettingsClass.LoadSettings(file("s.ser"));
        Settings.setFontSize(22);
        assertEquals(AcentoSettingsClass.SAVED, Settings.SaveIfNeeded(file("s.ser")));
        AcentoSettingsClass Read = AcentoSettingsClass.LoadSettings(file("s.ser"));
        // Freshly loaded settings count as unchanged, so saving them back does nothing until a
        // setter changes a value.
        assertEquals(AcentoSettingsClass.NO_SAVE_REQUIRED, Read.SaveIfNeeded(file("s.ser")));
        Read.setFontSize(24);
        assertEquals(AcentoSettingsClass.SAVED, Read.SaveIfNeeded(file("s.ser")));
    }

    @Test
    public void ignoredValuesLeaveNothingToSave() {
        AcentoSettingsClass Settings = new AcentoSettingsClass();
        Settings.setFontSize(14);
        // Going to 14 and back to the default of 18, together with the null and default values
        // below, leaves SaveIfNeeded with nothing to write.
        Settings.setFontSize(18);
        Settings.setFontName(null);
        Settings.setFontName("Arial");
        Settings.setLastDirectoryVisited(null);
        Settings.setLookAndFeel(null);
        assertEquals(18, Settings.getFontSize());
        assertEquals(AcentoSettingsClass.NO_SAVE_REQUIRED, Settings.SaveIfNeeded(file("s.ser")));
        Settings.setFontSize(15);
        assertEquals(15, Settings.getFontSize());
        // With 5 and 3 the tab reads back as 2, that is 3 minus 1, where setSelectedTab(2, 3)
        // above kept 2 as given.
        Settings.setSelectedTab(5, 3);
        assertEquals(2, Settings.getSelectedTab());
    }

    @Test
    public void unwritableFileGivesProblemAndIsRetried() throws Exception {
        // The parent directory nodir does not exist yet, so the first save fails.
        String Unwritable = file("nodir/s.ser");
        AcentoSettingsClass Settings = new AcentoSettingsClass();
        Settings.setWordWrap(false);
        assertEquals(AcentoSettingsClass.PROBLEM_SAVING, Settings.SaveIfNeeded(Unwritable));
        Files.createDirectory(Dir.resolve("nodir"));
        // A failed save leaves the change pending, so once the directory exists the same call
        // succeeds without setting anything again.
        assertEquals(AcentoSettingsClass.SAVED, Settings.SaveIfNeeded(Unwritable));
        assertFalse(AcentoSettingsClass.LoadSettings(Unwritable).isWordWrap());
    }

    @Test
    public void frameDetailsAreStoredAndRestored() {
        AcentoSettingsClass Settings = new AcentoSettingsClass();
        JFrame Frame = new JFrame();
        Frame.setLocation(30, 40);
        Frame.setSize(640, 480);
        Settings.StoreFrameDetails(Frame);
        // Moving and resizing after StoreFrameDetails shows that the stored values, not the
        // frame's current ones, are what gets saved.
        Frame.setLocation(0, 0);
        Frame.setSize(100, 100);
        assertEquals(AcentoSettingsClass.SAVED, Settings.SaveIfNeeded(file("s.ser")));

        JFrame Other = new JFrame();
        AcentoSettingsClass.LoadSettings(file("s.ser")).RestoreFrameDetails(Other);
        assertEquals(new Point(30, 40), Other.getLocation());
        assertEquals(new Dimension(640, 480), Other.getSize());
        assertEquals(JFrame.NORMAL, Other.getExtendedState());
        // Storing the restored frame yields the same details as before, so nothing needs saving.
        Settings.StoreFrameDetails(Other);
        assertEquals(AcentoSettingsClass.NO_SAVE_REQUIRED, Settings.SaveIfNeeded(file("s.ser")));
        Frame.dispose();
        Other.dispose();
    }
}
