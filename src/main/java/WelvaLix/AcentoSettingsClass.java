/*
 * Holds an editor's user preferences, such as keyboard shortcuts, word wrap, selected tab, font,
 * toolbar visibility, look and feel, last directory and window geometry, and persists them as one
 * serialized object. LoadSettings reads that object from a file and falls back to defaults on any
 * failure. Setters raise the transient change flag only when they store a different value that
 * passes their checks. SaveIfNeeded writes the file only while that flag is set and clears it
 * after a successful write. StoreFrameDetails copies a frame's location, size and extended state
 * in, and RestoreFrameDetails pushes them back onto a frame.
 */
package WelvaLix;

import java.awt.Dimension;
import java.awt.Point;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.swing.JFrame;

/**
 * Saved by Java serialization; every field but the transient change flag goes to the file.
 */
public class AcentoSettingsClass implements Serializable {

    // variaveis para fazer track às alteracoes dos valores
    private transient boolean SettingsChanged;

    // Variaveis de settings
    private boolean UseKeyboardShortcuts;
    private boolean WordWrap;
    private int SelectedTab;
    private int FontSize;
    private Point WindowLocation;
    private Dimension WindowSize;
    private int ExtendedState;
    private String FontName;
    private String LastDirectoryVisited;
    private boolean isBold;
    private boolean isVisibleToolbar;
    private String LookAndFeel;

    //definicoes das constantes para o metodo: SaveIfNeeded
    public static final int SAVED=0;
    public static final int NO_SAVE_REQUIRED=1;
    public static final int PROBLEM_SAVING=2;
    
    // construtor default inicializa a variaveis
    public AcentoSettingsClass() {
        // Starts unchanged, so a fresh default object is not written unless some setter actually
        // alters a value.
        SettingsChanged = false;
        UseKeyboardShortcuts = false; // usar ou nao keyboard shortcuts
        WordWrap = true;  // word wrap selecionado ?
        SelectedTab = 0;  // index do tab selecionado
        FontSize = 18;   // font size
        WindowLocation = new Point();
        WindowSize = new Dimension(850, 800);
        ExtendedState = JFrame.NORMAL;
        FontName = "Arial";  // nome default da font
        LastDirectoryVisited = "C:";
        isBold = false;
        isVisibleToolbar = true;
        LookAndFeel = "Windows";
    }

    // ler o settings guardado, outro se nao existir, cria com os valores default
    public static AcentoSettingsClass LoadSettings(String fileName) {
        // Any exception, including a missing file, unreadable data or an object of another type
        // failing the cast, yields a default object instead of an error. A loaded object's change
        // flag is false, because transient fields are not read back.
        try (ObjectInputStream ObjIStrm = new ObjectInputStream(new FileInputStream(fileName))) {
            return (AcentoSettingsClass) ObjIStrm.readObject();
        } catch (Exception ex) {
            return new AcentoSettingsClass();
        }
    }

    // guarda o objecto no ficheiro indicado, se houver alteracoes
    public int SaveIfNeeded(String fileName) {
        // Nothing has changed since the last load or save, so the file is left untouched.
        if (SettingsChanged == false) {
            return NO_SAVE_REQUIRED;
        }
        try (ObjectOutputStream ObjOStrm = new ObjectOutputStream(new FileOutputStream(fileName))) {
            ObjOStrm.writeObject(this);
            // Cleared only after writeObject returns, so a failed write leaves the flag set and a
            // later call retries.
            SettingsChanged = false;
        } catch (IOException ex) {
            return PROBLEM_SAVING;
        }
        return SAVED;
    }

    // Getters e Setters
    public int getSelectedTab() {
        return SelectedTab;
    }

    public void setSelectedTab(int tab, int NumTabs) {
        if (SelectedTab != tab) {
            // The comparison uses the raw tab, but the stored value is wrapped into range. For
            // example, tab 7 with NumTabs 5 stores 2. NumTabs of zero throws ArithmeticException.
            SelectedTab = tab % NumTabs;
            SettingsChanged = true;
        }
    }

    public boolean isWordWrap() {
        return WordWrap;
    }

    public void setWordWrap(boolean WordWrapvalue) {
        if (WordWrap != WordWrapvalue) {
            WordWrap = WordWrapvalue;
            SettingsChanged = true;
        }
    }

    public int getFontSize() {
        return FontSize;
    }

    public void setFontSize(int NewFontSize) {
        // Sizes of 14 or below are silently ignored. For example, setFontSize(12) keeps the
        // current size and leaves the flag unchanged.
        if (FontSize != NewFontSize && NewFontSize > 14) {
            FontSize = NewFontSize;
            SettingsChanged = true;
        }
    }

    public boolean isUseKeyboardShortcuts() {
        return UseKeyboardShortcuts;
    }

    public void setUseKeyboardShortcuts(boolean UseKeyboardShortcutsParam) {
        if (UseKeyboardShortcuts != UseKeyboardShortcutsParam) {
            UseKeyboardShortcuts = UseKeyboardShortcutsParam;
            SettingsChanged = true;
        }
    }

    public String getFontName() {
        return FontName;
    }

    public void setFontName(String FontNameParam) {
        // A null name is ignored. Otherwise the name is compared by content, so passing an equal
        // string does not mark the settings as changed.
        if (FontNameParam != null && !FontName.equals(FontNameParam)) {
            FontName = FontNameParam;
            SettingsChanged = true;
        }
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBoldFont(boolean isBoldParam) {
        if (isBold != isBoldParam) {
            isBold = isBoldParam;
            SettingsChanged = true;
        }
    }

    public boolean isVisibleToolbar() {
        return isVisibleToolbar;
    }

    public void setToolbarVisible(boolean VisibleToolbarParam) {
        if (isVisibleToolbar != VisibleToolbarParam) {
            isVisibleToolbar = VisibleToolbarParam;
            SettingsChanged = true;
        }
    }

    public String getLastDirectoryVisited() {
        return LastDirectoryVisited;
    }

    public void setLastDirectoryVisited(String LastDirectoryVisitedParam) {
        if (LastDirectoryVisitedParam != null && !LastDirectoryVisited.equals(LastDirectoryVisitedParam)) {
            LastDirectoryVisited = LastDirectoryVisitedParam;
            SettingsChanged = true;
        }
    }

    public String getLookAndFeel() {
        return LookAndFeel;
    }

    public void setLookAndFeel(String s) {
        if (s != null && !LookAndFeel.equals(s)) {
            LookAndFeel = s;
            SettingsChanged = true;
        }
    }

    public void StoreFrameDetails(JFrame frame) {
        if (!frame.getLocation().equals(WindowLocation)) {
            // Updates the existing Point in place, so the serialized field keeps the same object.
            WindowLocation.setLocation(frame.getLocation());
            SettingsChanged = true;
        }
        // Size is compared separately from location, so moving a window without resizing it still
        // counts as a change.
        if (!frame.getSize().equals(WindowSize)) {
            WindowSize.setSize(frame.getSize());
            SettingsChanged = true;
        }
        // The extended state holds JFrame flags such as NORMAL or maximized, and it is compared as
        // a plain int.
        if (ExtendedState != frame.getExtendedState()) {
            ExtendedState = frame.getExtendedState();
            SettingsChanged = true;
        }
    }

    public void RestoreFrameDetails(JFrame frame) {
        // Location and size are applied before the extended state, so the saved state is set last,
        // on top of the saved bounds.
        frame.setLocation(WindowLocation);
        frame.setSize(WindowSize);
        frame.setExtendedState(ExtendedState);
    }
}
