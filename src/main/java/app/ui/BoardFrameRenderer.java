/*
 * Draws the framed, tiled and shadowed panels, outlined text and soft-key bar for the board
 * screen, and holds the static images, fonts and color tables those drawing routines read. Each
 * panel routine has two paths: when IntCodec.useFlatPanels() is true it hands off to a single
 * panel call, and otherwise it lays 32-pixel tiles, corner pieces and 1-pixel bevel lines itself.
 * The bevel colors come from getPalette(), so cinitclone() must have filled the palette before any
 * tiled frame is drawn, and clears() undoes that. The instance methods use the left, right and
 * center commands looked up for this object, turning touches and key states into command calls and
 * drawing the soft keys and their labels.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public class BoardFrameRenderer {
    /**
     * Five bevel colors, filled by cinitclone() and nulled by clears(); the frame routines read
     * entries 0, 1, 2 and 4 through getPalette().
     */
    private static int[] palette;

    static {
        // The class is registered with id 106 before its static arrays are allocated.
        Static.regClass(106);
        cinitclone();
    }

    /**
     * Allocates the piece and tile image arrays with 4 and 3 empty slots and sets both five-entry
     * color tables. clears() resets all of this, so this method has to run again before the frames
     * are drawn after a clear.
     */
    public static void cinitclone() {
        pieceImages = new ImageUtil[4];
        tileImages = new ImageUtil[3];
        colorTable = new int[]{-12052464, -477112, -6778760, -2043720, -6649744};
        palette = new int[]{-8902126, -460632, -11467264, -477112, -477112};
    }

    /**
     * Clamps originX into the range 0..boardWidth. When lowerLetters is true the clamp is
     * mirrored: a value below 0 maps to boardWidth and a value above boardWidth maps to 0. For
     * example, with boardWidth 100, originX -5 gives 100 when lowerLetters is true and 0 when it
     * is false. Any value already in range is returned unchanged.
     */
    public static int align9(int originX, int boardWidth, boolean lowerLetters) {
        if (originX < 0) {
            if (lowerLetters) {
                return boardWidth;
            }
            return 0;
        }
        if (originX > boardWidth) {
            if (lowerLetters) {
                return 0;
            }
            return boardWidth;
        }
        return originX;
    }

    /**
     * Fills the given rectangle with one fixed color. There is no border and no tiling.
     */
    public static void fillFrame(Graphics2 graphics, int x, int y, int width, int height) {
        ObfuscatedStringConfig.setColor(graphics, -6517641);
        Checks.fillRect(graphics, x, y, width, height);
    }

    /**
     * draggingPiece and originCol serve as the panel's x and y, and layerIndex picks the tile
     * texture. The panel covers width by height pixels.
     */
    public static void drawTiledPanel(Graphics2 g, int draggingPiece, int originCol, int width, int height, byte layerIndex) {
        // Odd heights grow by one so both paths draw an even height. For example, 45 becomes 46.
        if (height % 2 == 1) height++;

        if (IntCodec.useFlatPanels()) {
            // Map layer IDs to available textures if needed.
            byte textureIndex = layerIndex;
            // Indices up to 2 pass through unchanged. Indices 8 and 12 become 4, and any other
            // index above 2 becomes 3.
            if (textureIndex > 2) {
                switch (textureIndex) {
                    case 8:
                    case 12:
                        textureIndex = 4;
                        break;
                    default:
                        textureIndex = 3;
                        break;
                }
            }
            FieldReader.drawPanel(g, draggingPiece, originCol, width, height, textureIndex);
        } else {
            // The loop runs width/32 + 1 columns and height/32 + 1 rows. The last column and row
            // are pinned so that they end exactly at the right and bottom edges, overlapping the
            // tile before them. For example, with width 80, tiles start at x offsets 0, 32 and
            // then 48 (80 - 32), not 64.
            for (int col = 0; col <= width / 32; col++) {
                for (int row = 0; row <= height / 32; row++) {
                    if (col == width / 32) {
                        if (row == height / 32) {
                            Checks.drawImage(g, IntCodec.getTileImages()[layerIndex], draggingPiece + width - 32, originCol + height - 32, 0);
                        } else {
                            Checks.drawImage(g, IntCodec.getTileImages()[layerIndex], draggingPiece + width - 32, originCol + (row << 5), 0);
                        }
                    } else if (row == height / 32) {
                        Checks.drawImage(g, IntCodec.getTileImages()[layerIndex], draggingPiece + (col << 5), originCol + height - 32, 0);
                    } else {
                        Checks.drawImage(g, IntCodec.getTileImages()[layerIndex], draggingPiece + (col << 5), originCol + (row << 5), 0);
                    }
                }
            }
        }
    }

    /**
     * The frame's outer edge is 3 pixels thick. The tiled fill sits inside it, 3 pixels in from
     * every side.
     */
    public static void drawBorderedFrame(Graphics2 g, int startX, int startY, int width, int height, int tileIndex) {
        // Widths below 35 are raised to 35, so the frame always has room for its 3-pixel borders
        // and a tile. For example, width 20 is drawn as 35.
        int minWidth = 35;
        if (width < minWidth) width = minWidth;

        // These are the counts of whole tiles that fit inside the 3-pixel inset. For example,
        // width 35 gives (35 - 6) / 32 = 0, so one pinned column is drawn.
        int tilesX = (width - 6) / 32;
        int tilesY = (height - 6) / 32;

        // Odd heights are rounded up to the next even number. Every later step in both paths uses
        // h2, not height.
        int h2 = height;
        if (height % 2 != 0) {
            h2 = height + 1;
        }

        if (IntCodec.useFlatPanels()) {
            // This maps the style the same way as drawTiledPanel: 8 and 12 become 4, and any other
            // value above 2 becomes 3.
            int styleIndex = tileIndex;
            if (styleIndex > 2) {
                switch (styleIndex) {
                    case 8:
                    case 12:
                        styleIndex = 4;
                        break;
                    default:
                        styleIndex = 3;
                        break;
                }
            }

            // In flat mode the frame is a solid fill in palette color 0, then a rectangle 1 pixel
            // in using color 4, then the flat panel 3 pixels in on every side.
            ObfuscatedStringConfig.setColor(g, getPalette()[0]);
            Checks.fillRect(g, startX, startY, width, h2);
            ObfuscatedStringConfig.setColor(g, getPalette()[4]);
            ObfuscatedStringConfig.drawRect(g, startX + 1, startY + 1, width - 3, h2 - 3);
            FieldReader.drawPanel(g, startX + 3, startY + 3, width - 6, h2 - 6, styleIndex);
        } else {
            // A frame shorter than one tile draws the tile image through the region call with 32
            // and h2 as its size arguments. Every tile is placed on startY, so the fill never runs
            // past the short frame.
            if (h2 < 32) {
                for (int x = 0; x <= tilesX; x++) {
                    for (int y = 0; y <= tilesY; y++) {
                        if (x == tilesX) {
                            if (y == tilesY) {
                                StringLookup.drawRegion(g, IntCodec.getTileImages()[tileIndex], 0, 0, 32, h2, 0, startX - 3 + width - 32, startY, 0);
                            } else {
                                StringLookup.drawRegion(g, IntCodec.getTileImages()[tileIndex], 0, 0, 32, h2, 0, startX - 3 + width - 32, startY + 3 + y * 32, 0);
                            }
                        } else if (y == tilesY) {
                            StringLookup.drawRegion(g, IntCodec.getTileImages()[tileIndex], 0, 0, 32, h2, 0, startX + 3 + (x << 5), startY, 0);
                        } else {
                            StringLookup.drawRegion(g, IntCodec.getTileImages()[tileIndex], 0, 0, 32, h2, 0, startX + 3 + (x << 5), startY + 3 + y * 32, 0);
                        }
                    }
                }
            } else {
                // The tiles start 3 pixels in from the left and top. The last column and row are
                // pinned to end 3 pixels before the right and bottom edges, so the final tiles
                // overlap their neighbors and don't cover the border.
                for (int col = 0; col <= tilesX; col++) {
                    for (int row = 0; row <= tilesY; row++) {
                        if (col == tilesX) {
                            if (row == tilesY) {
                                Checks.drawImage(g, IntCodec.getTileImages()[tileIndex], startX - 3 + width - 32, startY - 3 + h2 - 32, 0);
                            } else {
                                Checks.drawImage(g, IntCodec.getTileImages()[tileIndex], startX - 3 + width - 32, startY + 3 + row * 32, 0);
                            }
                        } else if (row == tilesY) {
                            Checks.drawImage(g, IntCodec.getTileImages()[tileIndex], startX + 3 + (col << 5), startY - 3 + h2 - 32, 0);
                        } else {
                            Checks.drawImage(g, IntCodec.getTileImages()[tileIndex], startX + 3 + (col << 5), startY + 3 + row * 32, 0);
                        }
                    }
                }
            }

            // Four 5x5 corner pieces are taken from the corner image at source y offsets 0, 5, 15
            // and 10. They are placed at the top-left, top-right, bottom-left and bottom-right.
            StringLookup.drawRegion(g, IntCodec.getCornerImage(), 0, 0, 5, 5, 0, startX, startY, 0);
            StringLookup.drawRegion(g, IntCodec.getCornerImage(), 0, 5, 5, 5, 0, startX + width - 5, startY, 0);
            StringLookup.drawRegion(g, IntCodec.getCornerImage(), 0, 15, 5, 5, 0, startX, startY + h2 - 5, 0);
            StringLookup.drawRegion(g, IntCodec.getCornerImage(), 0, 10, 5, 5, 0, startX + width - 5, startY + h2 - 5, 0);

            // The bevel is three 1-pixel lines per side, drawn after the tiles so it covers their
            // outer edge. Top and left use palette colors 0, 1, 2 from the outside in, and bottom
            // and right use 2, 4, 0 from the outside in. Each line starts 3 pixels in and is 6
            // pixels shorter than the side, so it stops where the corner pieces begin.
            ObfuscatedStringConfig.setColor(g, getPalette()[0]);
            Checks.fillRect(g, startX + 3, startY, width - 6, 1);
            Checks.fillRect(g, startX, startY + 3, 1, h2 - 6);

            ObfuscatedStringConfig.setColor(g, getPalette()[1]);
            Checks.fillRect(g, startX + 3, startY + 1, width - 6, 1);
            Checks.fillRect(g, startX + 1, startY + 3, 1, h2 - 6);

            ObfuscatedStringConfig.setColor(g, getPalette()[2]);
            Checks.fillRect(g, startX + 3, startY + 2, width - 6, 1);
            Checks.fillRect(g, startX + 2, startY + 3, 1, h2 - 6);

            ObfuscatedStringConfig.setColor(g, getPalette()[2]);
            Checks.fillRect(g, startX + 3, startY + h2 - 1, width - 6, 1);
            Checks.fillRect(g, startX + width - 1, startY + 3, 1, h2 - 6);

            ObfuscatedStringConfig.setColor(g, getPalette()[4]);
            Checks.fillRect(g, startX + 3, startY + h2 - 2, width - 6, 1);
            Checks.fillRect(g, startX + width - 2, startY + 3, 1, h2 - 6);

            ObfuscatedStringConfig.setColor(g, getPalette()[0]);
            Checks.fillRect(g, startX + 3, startY + h2 - 3, width - 6, 1);
            Checks.fillRect(g, startX + width - 3, startY + 3, 1, h2 - 6);
        }
    }

    /**
     * Draws an outer frame 6 pixels larger on every side than the box. The styled panel starts
     * below a title bar of getBarHeight() pixels. The label is centered at x + w/2, a quarter of
     * the bar height below y.
     */
    public static void drawLabelBox(Graphics2 g, int x, int y, int w, int h, String label) {
        ObfuscatedStringConfig.drawFrame(g, x - 6, y - 6, w + 12, h + 12, 0);
        Checks.drawStyledPanel(g, x, y + Checks.getBarHeight(), w, h - Checks.getBarHeight(), (byte)2);
        Checks.drawTitle(g, x + w / 2, y + Checks.getBarHeight() / 4, w, label, 7);
    }

    /**
     * These pointer hooks do nothing here. A subclass can override them.
     */
    public void onClick(int px, int py) {
    }

    public void onMove(int nx, int ny) {
    }

    public void onRelease(int px, int py) {
    }

    /**
     * The highlighted state changes both the fill color and the button image strip, which it
     * shifts down by 30 pixels.
     */
    public static void drawCornerFrame(Graphics2 g, int x, int y, int w, int h, boolean highlighted) {
        ObfuscatedStringConfig.setColor(g, -4155296);
        if (highlighted) {
            ObfuscatedStringConfig.setColor(g, -132648);
        }

        // Four small pieces from the button image form the corners. The source offsets are 0, 15
        // and 11 within the chosen strip, and the pieces go to the top-left, bottom-right,
        // bottom-left and top-right.
        StringLookup.drawRegion(g, Assets.getButtonImage(), 0, highlighted ? 30 : 0, 4, 15, 0, x, y, 0);
        StringLookup.drawRegion(g, Assets.getButtonImage(), 0, (highlighted ? 30 : 0) + 15, 4, 15, 0, x + w - 4, y + h - 15, 0);
        StringLookup.drawRegion(g, Assets.getButtonImage(), 0, (highlighted ? 30 : 0) + 11, 4, 4, 0, x, y + h - 4, 0);
        StringLookup.drawRegion(g, Assets.getButtonImage(), 0, (highlighted ? 30 : 0) + 15, 4, 4, 0, x + w - 4, y, 0);

        // The two overlapping fills form a cross that covers everything except the 4-pixel corner
        // squares. Both fills use the color chosen at the start, because the region calls before
        // them do not set a color here.
        Checks.fillRect(g, x + 4, y, w - 8, h);
        Checks.fillRect(g, x, y + 4, w, h - 8);
    }

    /**
     * The overlay is drawn only when no popup is open and the current screen is not a blocking
     * one. The graphics are reset before that check either way.
     */
    public void render(Graphics2 graphics) {
        IntCodec.resetGraphics(graphics);

        if (Strings.getPopup() == null && !ObfuscatedStringConfig.isBlocking(Strings.getCurrentScreen())) {
            IntCodec.drawOverlay(this, graphics);
        }
    }

    /**
     * width and height serve as the panel's x and y, and posX and posY as its width and height, as
     * the arithmetic below shows.
     */
    public static void drawShadowedPanel(Graphics2 graphics, int width, int height, int posX, int posY, boolean autoHeight, byte style) {
        int posYv = posY;
        if (!IntCodec.useFlatPanels()) {
            // Only the tiled path raises heights below 32 to 32. The flat path receives posY
            // unchanged.
            if (posY < 32) {
                posYv = 32;
            }

            // Three shadow bands are drawn, each inset one pixel further than the last, in shadow
            // colors 0, 1 and 0 again. Each band is two overlapping fills that leave room for the
            // cornerSize-pixel corners. Shadow color 2 then fills the interior from offset (7, 6).
            ObfuscatedStringConfig.setColor(graphics, IntCodec.getShadowColors()[0]);
            Checks.fillRect(graphics, IntCodec.getCornerSize() + width - 2, height + 3, posX - IntCodec.getCornerSize() * 2 + 4, posYv - 5);
            Checks.fillRect(graphics, width + 4, IntCodec.getCornerSize() + height - 2, posX - 8, posYv - IntCodec.getCornerSize() * 2 + 4);
            ObfuscatedStringConfig.setColor(graphics, IntCodec.getShadowColors()[1]);
            Checks.fillRect(graphics, IntCodec.getCornerSize() + width - 2, height + 4, posX - IntCodec.getCornerSize() * 2 + 4, posYv - 7);
            Checks.fillRect(graphics, width + 5, IntCodec.getCornerSize() + height - 2, posX - 10, posYv - IntCodec.getCornerSize() * 2 + 4);
            ObfuscatedStringConfig.setColor(graphics, IntCodec.getShadowColors()[0]);
            Checks.fillRect(graphics, IntCodec.getCornerSize() + width - 2, height + 5, posX - IntCodec.getCornerSize() * 2 + 4, posYv - 9);
            Checks.fillRect(graphics, width + 6, IntCodec.getCornerSize() + height - 2, posX - 12, posYv - IntCodec.getCornerSize() * 2 + 4);
            ObfuscatedStringConfig.setColor(graphics, IntCodec.getShadowColors()[2]);
            Checks.fillRect(graphics, width + 7, height + 6, posX - 14, posYv - 12);

            // The interior tiles start at (width + 8, height + 7), and the column count is (posX -
            // 15) / 32 + 1. The last column and row are pinned to end 39 and 37 pixels past the
            // panel's far edges minus the tile size. For example, with posX 100 there are 3
            // columns, and the last one is drawn at width + 61.
            for (int col = 0; col <= (posX - 15) / 32; col++) {
                for (int row = 0; row <= (posYv - 11) / 32; row++) {
                    if (col == (posX - 15) / 32) {
                        if (row == (posYv - 11) / 32) {
                            Checks.drawImage(graphics, IntCodec.getTileImages()[style], width + posX - 39, height + posYv - 37, 0);
                        } else {
                            Checks.drawImage(graphics, IntCodec.getTileImages()[style], width + posX - 39, height + 7 + (row << 5), 0);
                        }
                    } else if (row == (posYv - 11) / 32) {
                        Checks.drawImage(graphics, IntCodec.getTileImages()[style], width + 8 + (col << 5), height + posYv - 37, 0);
                    } else {
                        Checks.drawImage(graphics, IntCodec.getTileImages()[style], width + 8 + (col << 5), height + 7 + (row << 5), 0);
                    }
                }
            }

            // Corner image 0 goes at the top-left and again at the top-right with transform
            // argument 2. Corner image 1 goes at the bottom-left and, with transform 2, at the
            // bottom-right. Corner image 2 is drawn centered horizontally across the top with
            // anchor 3.
            Checks.drawImage(graphics, Checks.getCornerImages()[0], width, height, 0);
            StringLookup.drawRegion(graphics, Checks.getCornerImages()[0], 0, 0, IntCodec.getCornerSize(), IntCodec.getCornerSize(), 2, width + posX - IntCodec.getCornerSize(), height, 0);
            Checks.drawImage(graphics, Checks.getCornerImages()[1], width + 2, height + posYv - IntCodec.getCornerSize(), 0);
            StringLookup.drawRegion(graphics, Checks.getCornerImages()[1], 0, 0, 30, 30, 2, width + posX - 32, height + posYv - IntCodec.getCornerSize(), 0);
            Checks.drawImage(graphics, Checks.getCornerImages()[2], posX / 2 + width, height + 2, 3);
        } else {
            StringLookup.drawPanel(graphics, width, height, posX, posYv, style);
        }
    }

    /**
     * The shadow copy is drawn 1 pixel right and down first, so the main text lands on top of it.
     */
    public static void drawShadowedText(Graphics2 graphics, String text, int x, int y, int anchor) {
        Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x + 1, y + 1, anchor, true);
        Strings.drawString(ObfuscatedStringConfig.getTextFont(), graphics, text, x, y, anchor, true);
    }

    /**
     * This is the same as drawShadowedText, except the front text uses Assets.getFont(fontIndex).
     */
    public static void drawShadowedTextColored(Graphics2 graphics, String text, int x, int y, int anchor, byte fontIndex) {
        Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x + 1, y + 1, anchor, true);
        Strings.drawString(Assets.getFont(fontIndex), graphics, text, x, y, anchor, true);
    }

    /**
     * The shadow always uses font 7, and the front text uses fontB.
     */
    public static void drawShadowedTextTwoColor(Graphics2 graphics, String text, int x, int y, int anchor, byte fontA, byte fontB) {
        Strings.drawString(Assets.getFont(7), graphics, text, x + 1, y + 1, anchor, true);
        Strings.drawString(Assets.getFont(fontB), graphics, text, x, y, anchor, true);
    }

    /**
     * With fontType 2 only one drop shadow at (+1, +1) is drawn. Any other type draws the shadow
     * font at all eight 1-pixel neighbors, which gives a full outline. The text in
     * Assets.getFont(fontType) is drawn last, on top.
     */
    public static void drawOutlinedText(Graphics2 graphics, String text, int x, int y, int anchor, int fontType) {
        if (fontType == 2) {
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x + 1, y + 1, anchor, true);
        } else {
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x - 1, y - 1, anchor, true);
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x - 1, y + 1, anchor, true);
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x + 1, y - 1, anchor, true);
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x + 1, y + 1, anchor, true);
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x - 1, y, anchor, true);
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x + 1, y, anchor, true);
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x, y - 1, anchor, true);
            Strings.drawString(ObfuscatedStringConfig.getShadowFont(), graphics, text, x, y + 1, anchor, true);
        }

        Strings.drawString(Assets.getFont(fontType), graphics, text, x, y, anchor, false);
    }

    /**
     * The tiled path is the same as in drawBorderedFrame, except that only the outer ring of tiles
     * is drawn, leaving the middle open. There is no minimum width. The flat path passes the
     * height as given, without rounding it to an even number.
     */
    public static void drawInnerPanel(Graphics2 graphics, int x, int y, int width, int height, int borderColor) {
        int adjusted = height;
        if (!IntCodec.useFlatPanels()) {
            int tilesX = (width - 6) / 32;
            int tilesY = (adjusted - 6) / 32;

            int h = adjusted;
            if (adjusted % 2 != 0) {
                h = adjusted + 1;
            }

            // A tile is kept when it is in the first two rows, the last two rows, the first column
            // or the last column. For example, with tilesY = 5, rows 0, 1, 4 and 5 are drawn full
            // width, and rows 2 and 3 get only their end columns.
            for (int col = 0; col <= tilesX; col++) {
                for (int row = 0; row <= tilesY; row++) {
                    // Only the outer ring of tiles is drawn.
                    if ((row <= 1 || row >= tilesY - 1 || col == 0 || col == tilesX)) {
                        if (col == tilesX) {
                            if (row == tilesY) {
                                Checks.drawImage(graphics, IntCodec.getTileImages()[borderColor], x - 3 + width - 32, y - 3 + h - 32, 0);
                            } else {
                                Checks.drawImage(graphics, IntCodec.getTileImages()[borderColor], x - 3 + width - 32, y + 3 + row * 32, 0);
                            }
                        } else if (row == tilesY) {
                            Checks.drawImage(graphics, IntCodec.getTileImages()[borderColor], x + 3 + (col << 5), y - 3 + h - 32, 0);
                        } else {
                            Checks.drawImage(graphics, IntCodec.getTileImages()[borderColor], x + 3 + (col << 5), y + 3 + row * 32, 0);
                        }
                    }
                }
            }

            // These are the same four corner pieces and three-line bevels as in drawBorderedFrame,
            // using the even height h.
            StringLookup.drawRegion(graphics, IntCodec.getCornerImage(), 0, 0, 5, 5, 0, x, y, 0);
            StringLookup.drawRegion(graphics, IntCodec.getCornerImage(), 0, 5, 5, 5, 0, x + width - 5, y, 0);
            StringLookup.drawRegion(graphics, IntCodec.getCornerImage(), 0, 15, 5, 5, 0, x, y + h - 5, 0);
            StringLookup.drawRegion(graphics, IntCodec.getCornerImage(), 0, 10, 5, 5, 0, x + width - 5, y + h - 5, 0);

            ObfuscatedStringConfig.setColor(graphics, getPalette()[0]);
            Checks.fillRect(graphics, x + 3, y, width - 6, 1);
            Checks.fillRect(graphics, x, y + 3, 1, h - 6);

            ObfuscatedStringConfig.setColor(graphics, getPalette()[1]);
            Checks.fillRect(graphics, x + 3, y + 1, width - 6, 1);
            Checks.fillRect(graphics, x + 1, y + 3, 1, h - 6);

            ObfuscatedStringConfig.setColor(graphics, getPalette()[2]);
            Checks.fillRect(graphics, x + 3, y + 2, width - 6, 1);
            Checks.fillRect(graphics, x + 2, y + 3, 1, h - 6);

            ObfuscatedStringConfig.setColor(graphics, getPalette()[2]);
            Checks.fillRect(graphics, x + 3, y + h - 1, width - 6, 1);
            Checks.fillRect(graphics, x + width - 1, y + 3, 1, h - 6);

            ObfuscatedStringConfig.setColor(graphics, getPalette()[4]);
            Checks.fillRect(graphics, x + 3, y + h - 2, width - 6, 1);
            Checks.fillRect(graphics, x + width - 2, y + 3, 1, h - 6);

            ObfuscatedStringConfig.setColor(graphics, getPalette()[0]);
            Checks.fillRect(graphics, x + 3, y + h - 3, width - 6, 1);
            Checks.fillRect(graphics, x + width - 3, y + 3, 1, h - 6);
        } else {
            StringLookup.drawPanel(graphics, x, y, width, adjusted, borderColor);
        }
    }

    /**
     * Returns the shared palette only when Bounds.getTheme() is 0 or less, and null otherwise.
     * After clears() it also returns null until cinitclone() runs again.
     */
    public static int[] getPalette() {
        if (Bounds.getTheme() <= 0) {
            return palette;
        }
        return null;
    }

    public Button topBar;
    public Button leftBar;
    public Button rightBar;

    /**
     * This works only when touch is enabled. Each soft command is checked in the order left,
     * right, center. A held command is pressed again. Otherwise, if the pointer is inside that
     * command's hit box, the command is executed.
     */
    public void updateHover() {
        if (Bounds.isTouchEnabled()) {
            if (FieldReader.getLeftCommand(this) != null) {
                if (Strings.isCommandHeld(FieldReader.getLeftCommand(this))) {
                    StringLookup.pressCommand(FieldReader.getLeftCommand(this));
                } else if (FieldReader.isPointerIn(0, StringLookup.getScreenHeight() - Checks.getBarHeight() - 5, Checks.getSoftKeyWidth() << 1, Checks.getBarHeight() + 10))
                    IntCodec.executeCommand(FieldReader.getLeftCommand(this));
            }
            if (Bounds.getRightCommand(this) != null) {
                if (Strings.isCommandHeld(Bounds.getRightCommand(this))) {
                    StringLookup.pressCommand(Bounds.getRightCommand(this));
                } else if (FieldReader.isPointerIn(StringLookup.getScreenWidth() - (Checks.getSoftKeyWidth() << 1), StringLookup.getScreenHeight() - Checks.getBarHeight() - 5, Checks.getSoftKeyWidth() << 1, Checks.getBarHeight() + 10))
                    IntCodec.executeCommand(Bounds.getRightCommand(this));
            }
            if (Assets.getCenterCommand(this) != null) {
                if (Strings.isCommandHeld(Assets.getCenterCommand(this))) {
                    StringLookup.pressCommand(Assets.getCenterCommand(this));
                } else if (FieldReader.isPointerIn(Checks.getCenterX() - Checks.getSoftKeyWidth(), StringLookup.getScreenHeight() - Checks.getBarHeight() - 5, Checks.getSoftKeyWidth() << 1, Checks.getBarHeight() + 10))
                    IntCodec.executeCommand(Assets.getCenterCommand(this));
            }
        }
    }

    public void handleSelection() {
        // Key states 5, 12 and 13 map to the center, left and right commands, in that priority.
        // Because the checks form an else-if chain, at most one command runs per call. If key 5 is
        // down with no center command, keys 12 and 13 are not checked. The pressed key is recorded
        // and reported before the command executes.
        if (FieldReader.getKeyStates()[5]) {
            if (Assets.getCenterCommand(this) != null) {
                IntCodec.setPressedKey(5);
                Assets.onCommandKey(5);
                IntCodec.executeCommand(Assets.getCenterCommand(this));
            }
        } else if (FieldReader.getKeyStates()[12]) {
            if (FieldReader.getLeftCommand(this) != null) {
                IntCodec.setPressedKey(12);
                Assets.onCommandKey(12);
                IntCodec.executeCommand(FieldReader.getLeftCommand(this));
            }
        } else if (FieldReader.getKeyStates()[13])
            if (Bounds.getRightCommand(this) != null) {
                IntCodec.setPressedKey(13);
                Assets.onCommandKey(13);
                IntCodec.executeCommand(Bounds.getRightCommand(this));
            }
    }

    /**
     * Soft keys are drawn for whichever commands exist. The left key is centered at softKeyWidth,
     * the right at screen width minus softKeyWidth, and the center at getCenterX(). The y is half
     * a soft-key height above the bottom, less 1. The alternate layout differs only in resetting
     * the graphics first.
     */
    public final void drawPieces(Graphics2 g) {
        if (ObfuscatedStringConfig.isAlternateLayout()) {
            IntCodec.resetGraphics(g);
            if (FieldReader.getLeftCommand(this) != null) {
                ObfuscatedStringConfig.drawSoftKey(FieldReader.getLeftCommand(this), g, Checks.getSoftKeyWidth(), StringLookup.getScreenHeight() - Assets.getSoftKeyHeight() / 2 - 1);
            }
            if (Bounds.getRightCommand(this) != null) {
                ObfuscatedStringConfig.drawSoftKey(Bounds.getRightCommand(this), g, StringLookup.getScreenWidth() - Checks.getSoftKeyWidth(), StringLookup.getScreenHeight() - Assets.getSoftKeyHeight() / 2 - 1);
            }
            if (Assets.getCenterCommand(this) != null) {
                ObfuscatedStringConfig.drawSoftKey(Assets.getCenterCommand(this), g, Checks.getCenterX(), StringLookup.getScreenHeight() - Assets.getSoftKeyHeight() / 2 - 1);
            }
        } else {
            if (FieldReader.getLeftCommand(this) != null) {
                ObfuscatedStringConfig.drawSoftKey(FieldReader.getLeftCommand(this), g, Checks.getSoftKeyWidth(), StringLookup.getScreenHeight() - Assets.getSoftKeyHeight() / 2 - 1);
            }
            if (Bounds.getRightCommand(this) != null) {
                ObfuscatedStringConfig.drawSoftKey(Bounds.getRightCommand(this), g, StringLookup.getScreenWidth() - Checks.getSoftKeyWidth(), StringLookup.getScreenHeight() - Assets.getSoftKeyHeight() / 2 - 1);
            }
            if (Assets.getCenterCommand(this) != null) {
                ObfuscatedStringConfig.drawSoftKey(Assets.getCenterCommand(this), g, Checks.getCenterX(), StringLookup.getScreenHeight() - Assets.getSoftKeyHeight() / 2 - 1);
            }
        }
    }

    /**
     * Labels are skipped under a blocking screen or a popup, just as render() skips its overlay.
     * The alternate layout draws them in the text font 27 pixels in from each side and 1 pixel
     * below the bar's middle. The other layout uses drawLabel 30 pixels in and 4 pixels above the
     * middle.
     */
    public final void drawPieceLabels(Graphics2 g) {
        if (ObfuscatedStringConfig.isBlocking(Strings.getCurrentScreen()) || Strings.getPopup() != null)
            return;
        IntCodec.resetGraphics(g);
        if (ObfuscatedStringConfig.isAlternateLayout()) {
            if (FieldReader.getLeftCommand(this) != null) {
                Strings.drawString(ObfuscatedStringConfig.getTextFont(), g, Checks.getLabel(FieldReader.getLeftCommand(this)), 27, StringLookup.getScreenHeight() - Checks.getBarHeight() / 2 + 1, 2, false);
            }
            if (Bounds.getRightCommand(this) != null) {
                Strings.drawString(ObfuscatedStringConfig.getTextFont(), g, Checks.getLabel(Bounds.getRightCommand(this)), StringLookup.getScreenWidth() - 27, StringLookup.getScreenHeight() - Checks.getBarHeight() / 2 + 1, 2, false);
            }
            if (Assets.getCenterCommand(this) != null) {
                Strings.drawString(ObfuscatedStringConfig.getTextFont(), g, Checks.getLabel(Assets.getCenterCommand(this)), Checks.getCenterX(), StringLookup.getScreenHeight() - Checks.getBarHeight() / 2 + 1, 2, false);
            }
        } else {
            if (FieldReader.getLeftCommand(this) != null) {
                StringLookup.drawLabel(g, Checks.getLabel(FieldReader.getLeftCommand(this)), 30, StringLookup.getScreenHeight() - Checks.getBarHeight() / 2 - 4, 2);
            }
            if (Bounds.getRightCommand(this) != null) {
                StringLookup.drawLabel(g, Checks.getLabel(Bounds.getRightCommand(this)), StringLookup.getScreenWidth() - 30, StringLookup.getScreenHeight() - Checks.getBarHeight() / 2 - 4, 2);
            }
            if (Assets.getCenterCommand(this) != null) {
                StringLookup.drawLabel(g, Checks.getLabel(Assets.getCenterCommand(this)), Checks.getCenterX(), StringLookup.getScreenHeight() - Checks.getBarHeight() / 2 - 4, 2);
            }
        }
    }

    /**
     * These per-frame, key and event hooks do nothing here. A subclass can override them.
     */
    public void onUpdate() {
    }

    public void onKey(int key) {
    }

    public void onEvent(int reason, Object info) {
    }

    public static ImageUtil[] tileImages;
    public static ImageUtil cornerImage;
    public static ImageUtil edgeImage;
    public static ImageUtil shadowImage;
    public static ImageUtil highlightImage;
    public static ImageUtil markerImage;
    public static ImageUtil bannerImage;
    public static ImageUtil iconImage;
    public static ImageUtil badgeImage;
    public static ImageUtil cursorImage;
    public static ImageUtil wallImage;
    public static ImageUtil hoverImage;
    public static ImageUtil dotImage;
    public static ImageUtil arrowImage;
    public static ImageUtil lockImage;
    public static ImageUtil starImage;
    public static ImageUtil flagImage;
    public static ImageUtil crownImage;
    public static ImageUtil ribbonImage;
    public static ImageUtil panelImage;
    public static ImageUtil buttonImage;
    public static ImageUtil tileImage;
    public static ImageUtil frameImage;
    public static ImageUtil gemImage;
    public static ImageUtil emblemImage;
    public static Animation primaryFont;
    public static ImageUtil[] pieceImages;
    public static int selectedIndex;
    public static Animation smallFont;
    public static Animation titleFont;
    public static Animation bodyFont;
    public static Animation captionFont;
    public static Animation numberFont;
    public static Animation scoreFont;
    public static Animation hintFont;
    public static Animation menuFont;
    /**
     * Five colors, set alongside palette in cinitclone().
     */
    public static int[] colorTable;

    /**
     * Resets every static image, font and color table to null and selectedIndex to 0. After this,
     * getPalette() returns null and the tile and piece image arrays are gone. cinitclone() has to
     * run again before any frame is drawn on the tiled path.
     */
    public static void clears() {
        palette = null;
        tileImages = null;
        cornerImage = null;
        edgeImage = null;
        shadowImage = null;
        highlightImage = null;
        markerImage = null;
        bannerImage = null;
        iconImage = null;
        badgeImage = null;
        cursorImage = null;
        wallImage = null;
        hoverImage = null;
        dotImage = null;
        arrowImage = null;
        lockImage = null;
        starImage = null;
        flagImage = null;
        crownImage = null;
        ribbonImage = null;
        panelImage = null;
        buttonImage = null;
        tileImage = null;
        frameImage = null;
        gemImage = null;
        emblemImage = null;
        primaryFont = null;
        pieceImages = null;
        selectedIndex = 0;
        smallFont = null;
        titleFont = null;
        bodyFont = null;
        captionFont = null;
        numberFont = null;
        scoreFont = null;
        hintFont = null;
        menuFont = null;
        colorTable = null;
    }
}
