/*
 * Holds one frame's edges, offsets, flip mode, alpha and glyph parts, and reports the frame's size
 * either from the active sheet or from the frame itself.
 */
package app.ui;

import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class FrameInfo {
    public short left;
    public short top;
    public short right;
    public short bottom;
    public short sx;
    public short sy;
    public int offsetX;
    public int offsetY;
    public byte flipMode;
    public byte alpha;
    public Glyph[] parts;

    /**
     * A positive size from the active sheet wins; a zero or negative one falls back to
     * Strings.sizeOf(this).
     */
    public final int getFrameSize() {
        int size;
        if (StringLookup.frameSizeOf(ObfuscatedStringConfig.activeSheet()) > 0) {
            size = StringLookup.frameSizeOf(ObfuscatedStringConfig.activeSheet());
        } else {
            size = Strings.sizeOf(this);
        }
        return size;
    }
}
