/*
 * Loads settings from the file named in the first argument, applies the stored frame details to a
 * new window and prints the font size and window size. It then prints each integer argument from
 * the fifth on as an UnsignedByte and compares it with the one before it. Finally it writes the
 * given font size and window size back into the settings, saves them to the same file when needed
 * and names the save result.
 */
package WelvaLix;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Example of the WelvaLix library, not part of its jar.
 * Arguments: settings file, font size, window width, window height, then one or more integers.
 */
public class Example {

    public static void main(String[] args) {
        AcentoSettingsClass Settings = AcentoSettingsClass.LoadSettings(args[0]);
        JFrame Frame = new JFrame("WelvaLix example");
        Settings.RestoreFrameDetails(Frame);
        Dimension Size = Frame.getSize();
        System.out.println("font size " + Settings.getFontSize() + ", window " + Size.width + "x" + Size.height);

        UnsignedByte Previous = null;
        // Index 4 skips the settings file, font size, width and height, so with exactly four
        // arguments the loop prints nothing.
        for (int i = 4; i < args.length; i++) {
            UnsignedByte Value = new UnsignedByte(Integer.parseInt(args[i]));
            String Line = args[i] + ": " + Value + " hex " + Value.toHexString() + " padded "
                    + Value.toPaddedHexString() + " byte " + Value.byteValue();
            if (Previous != null) {
                Line += ", compareTo previous " + Value.compareTo(Previous) + ", equals previous " + Value.equals(Previous);
            }
            System.out.println(Line);
            Previous = Value;
        }

        Settings.setFontSize(Integer.parseInt(args[1]));
        Frame.setSize(Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        // The frame's new size reaches the settings only through StoreFrameDetails, so this call
        // must come before SaveIfNeeded.
        Settings.StoreFrameDetails(Frame);
        int Result = Settings.SaveIfNeeded(args[0]);
        System.out.println(Result == AcentoSettingsClass.SAVED ? "SAVED"
                : Result == AcentoSettingsClass.NO_SAVE_REQUIRED ? "NO_SAVE_REQUIRED" : "PROBLEM_SAVING");
        Frame.dispose();
    }
}
