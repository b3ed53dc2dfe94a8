package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * All state is static, so there is one shared chosen index for the whole program.
 */
public final class TargetSelector {

    private static int bestIndex;
    private static short[] keys;
    public static boolean active;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
        keys = new short[]{1455, 1420, 1425, 2897, 637, 610, 1933, 1934, 1939, 1990, 2004, 675, 802, 1200, 2623, 2588, 2561};
        // The index starts at -1, while clears resets it to 0.
        bestIndex = -1;
    }

    public static String decodeName(Object obj, int seed, int subLen, int len) {
        return Checks.state() < 0 ? Bounds.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static String decodeLabel(Object obj, int seed, int subLen, int len) {
        return Bounds.state() <= 0 ? Checks.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static String decodeValue(Object obj, int seed, int subLen, int len) {
        return Timer.state() <= 0 ? Assets.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static String decodeText(Object obj, int seed, int subLen, int len) {
        return Timer.state() < 0 ? Strings.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static String decodeSegment(Object obj, int seed, int subLen, int len) {
        return IntCodec.state() > 0 ? StringLookup.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static int getUnitState(Object obj) {
        return IntCodec.state() > 0 ? ((BattleUnit) obj).state : 0;
    }

    public static int getUnitX(Object obj) {
        return Timer.state() <= 0 ? ((BattleUnit) obj).posX : 0;
    }

    public static int getIndex() {
        return Timer.state() < 0 ? bestIndex : 0;
    }

    public static int getUnitY(Object obj) {
        return Timer.state() <= 0 ? ((BattleUnit) obj).posY : 0;
    }

    public static int getSeedValue(Object obj) {
        return Assets.state() > 0 ? ObfuscatedStringConfig.keyOf(obj) : 0;
    }

    public static short[] getKeys() {
        return Checks.state() <= 0 ? keys : null;
    }

    /**
     * Joins the lines with a separator and cuts out the first block that runs from the start
     * marker to the end marker. It then scans the rest for the bracketed entry with the smallest
     * value and stores the id found before it. Nothing changes when inactive or when either marker
     * is missing.
     */
    public static void parseTarget(String[] states) {
        if (ObfuscatedStringConfig.isActive()) {
            StringBuffer buffer = new StringBuffer();

            for (int j = 0; j < states.length; j++) {
                StringBuffer appended = Assets.append(buffer, states[j]);
                short[] separatorKeys = getKeys();
                int separatorLen = getSeedValue(Assets.separatorLen());
                Assets.append(appended, decodeLabel(separatorKeys, 0x1ab682 ^ getSeedValue(Strings.separatorSeed()), 0x1ab301 ^ getSeedValue(FieldReader.separatorSubLen()), 0x1abd99 ^ separatorLen));
            }

            String script = Strings.bufferText(buffer);

            short[] endKeys = getKeys();
            int endLen = getSeedValue(ObfuscatedStringConfig.endMarkerLen());
            String endMarker = decodeName(endKeys,
                    0x1aae87 ^ getSeedValue(FieldReader.endMarkerSeed()),
                    0x1ab2e4 ^ getSeedValue(Assets.endMarkerSubLen()),
                    0x1ab00a ^ endLen);

            short[] startKeys = getKeys();
            int startLen = getSeedValue(FieldReader.startMarkerLen());
            String startMarker = decodeSegment(startKeys,
                    0x1aaeaf ^ getSeedValue(IntCodec.startMarkerSeed()),
                    0x1aa81c ^ getSeedValue(Checks.startMarkerSubLen()),
                    0x1ab122 ^ startLen);

            final int startIndex = ObfuscatedStringConfig.indexOf(script, startMarker);
            // The end marker is searched only after the whole start marker. If the start is
            // missing (-1), the result is ignored by the check below.
            final int endIndex = FieldReader.indexOf(script, endMarker, ObfuscatedStringConfig.length(startMarker) + startIndex);

            if (startIndex != -1 && endIndex != -1) {
                // 시작 표시부터 끝 표시까지의 구간을 잘라냅니다
                final String block = Assets.substring(script, startIndex, ObfuscatedStringConfig.length(endMarker) + endIndex);

                // The first copy of the block begins at startIndex, because that is the first
                // start marker.
                final int blockStart = ObfuscatedStringConfig.indexOf(script, block);
                final int blockLength = ObfuscatedStringConfig.length(block);

                buffer = new StringBuffer();
                Assets.append(Assets.append(buffer, Assets.substring(script, 0, blockStart)), FieldReader.substring(script, blockLength + blockStart));
                final String unitScript = Strings.bufferText(buffer);

                int bestValue = Integer.MAX_VALUE;

                short[] openKeys = getKeys();
                int openLen = getSeedValue(StringLookup.openTokenLen());
                int offset = ObfuscatedStringConfig.indexOf(unitScript, decodeSegment(openKeys, 0xdcf1 ^ getSeedValue(Assets.openTokenSeed()), 0x1ab628 ^ getSeedValue(Strings.openTokenSubLen()), 0x1ab1d5 ^ openLen));
                int bestIndex = -1;

                // 가장 작은 값을 가진 항목의 번호를 찾습니다
                while (offset != -1) {
                    short[] closeKeys = getKeys();
                    int closeLen = getSeedValue(Assets.closeTokenLen());
                    final int close = FieldReader.indexOf(unitScript, decodeLabel(closeKeys, 0x1aba64 ^ getSeedValue(Checks.closeTokenSeed()), 0x1ab2a2 ^ getSeedValue(IntCodec.closeTokenSubLen()), 0x1acaea ^ closeLen), offset);

                    if (close == -1) {
                        break;
                    }

                    // The character at offset is skipped, and only the text up to the closing
                    // token is parsed.
                    final String param = FieldReader.trim(Assets.substring(unitScript, offset + 1, close));

                    if (!FieldReader.equal(param, FieldReader.empty())) {
                        try {
                            final int value = StringLookup.parseInt(param);

                            // A strict less-than keeps the earliest entry among equal values.
                            if (value < bestValue) {
                                bestValue = value;

                                // 앞쪽의 "khu" 표시를 찾습니다
                                int i = offset - 1;
                                // Scans back from just before the entry for the nearest "khu". i +
                                // 2 stays inside the text because a closing token follows.
                                while (i >= 0 && (Assets.charAt(unitScript, i) != 'k' || Assets.charAt(unitScript, i + 1) != 'h' || Assets.charAt(unitScript, i + 2) != 'u')) {
                                    i--;
                                }

                                // bestValue is updated even when no id is found, so a later larger
                                // entry cannot replace it.
                                if (i != -1) {
                                    final String idParam = FieldReader.trim(Assets.substring(unitScript, i + 3, offset));

                                    if (!FieldReader.equal(idParam, FieldReader.empty())) {
                                        bestIndex = StringLookup.parseInt(idParam);
                                    }
                                }
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }

                    short[] nextKeys = getKeys();
                    int nextLen = getSeedValue(Assets.nextTokenLen());
                    // The next search starts at the closing token, so each entry is read once.
                    offset = FieldReader.indexOf(unitScript, decodeText(nextKeys, 0x1ac24e ^ getSeedValue(StringLookup.nextTokenSeed()), 0xdc9f ^ getSeedValue(Strings.nextTokenSubLen()), 0x1ac29d ^ nextLen), close);
                }

                TargetSelector.bestIndex = bestIndex;
                // The stored index is sent minus one, as a byte.
                ObfuscatedStringConfig.send(Bounds.channel(), (byte) (getIndex() - 1));
            }
        }
    }

    /**
     * Picks the nearest matching target when the stored index is not the player's own, or returns
     * home when it is.
     */
    public static void updateTarget() {
        if (getIndex() != ObfuscatedStringConfig.ownIndex()) {
            BattleUnit.mode = -1;

            // 가장 가까운 대상을 찾아 봅니다
            int bestScore = Integer.MAX_VALUE;
            MapTarget bestTarget = null;

            for (int i = 0; i < FieldReader.size(Checks.targets()); i++) {
                final MapTarget target = (MapTarget) StringLookup.elementAt(Checks.targets(), i);

                // 점수 계산 - 대상까지의 거리
                int score = Checks.distance(getUnitX(ObfuscatedStringConfig.player()), getUnitY(ObfuscatedStringConfig.player()), Assets.xOf(target), FieldReader.yOf(target));
                String type = IntCodec.typeOf(target);
                short[] typeKeys = getKeys();
                int typeLen = getSeedValue(Checks.targetTypeLen());

                if (FieldReader.equal(type, decodeText(typeKeys, 0xdc5c ^ getSeedValue(IntCodec.targetTypeSeed()), 0x1ab644 ^ getSeedValue(StringLookup.targetTypeSubLen()), 0x1ab869 ^ typeLen))) {
                    // Using <= lets a later target win a distance tie.
                    if (score <= bestScore) {
                        bestTarget = target;
                        bestScore = score;
                    }
                }
            }

            // 대상이 멀리 있으면 경로를 계산해 이동합니다
            if (getUnitState(ObfuscatedStringConfig.player()) != 1 && bestScore > 50 && bestTarget != null) {
                ObfuscatedStringConfig.player().moveStartX = getUnitX(ObfuscatedStringConfig.player());
                ObfuscatedStringConfig.player().moveStartY = getUnitY(ObfuscatedStringConfig.player());

                // Pixel positions become tile indices by integer division. With 16 pixel tiles, x
                // = 100 gives tile 6. The route is searched from target to player, with a limit of
                // 1600.
                Screen2.route = IntCodec.findPath(Bounds.map(), Assets.xOf(bestTarget) / StringLookup.tileSize(), FieldReader.yOf(bestTarget) / StringLookup.tileSize(), getUnitX(ObfuscatedStringConfig.player()) / StringLookup.tileSize(), getUnitY(ObfuscatedStringConfig.player()) / StringLookup.tileSize(), 1600);
                // A route longer than 1600 steps is dropped from Screen2.route.
                if (Checks.lastRoute() != null && Checks.lastRoute().length > 1600) {
                    Screen2.route = null;
                }
                ObfuscatedStringConfig.player().route = Checks.lastRoute();
                BattleUnit.targetX = Assets.xOf(bestTarget);
                BattleUnit.targetY = FieldReader.yOf(bestTarget);
                BattleUnit.order = 9;
            } else if (getUnitState(ObfuscatedStringConfig.player()) == 0 && bestScore < 50) {
                FieldReader.sendTarget(Bounds.channel(), (byte) Checks.targetId(bestTarget));
            }
        } else if (getIndex() == ObfuscatedStringConfig.ownIndex() && getUnitState(ObfuscatedStringConfig.player()) != 1 && (Strings.abs(Checks.homeX() - getUnitX(ObfuscatedStringConfig.player())) > 150 || Strings.abs(StringLookup.homeY() - getUnitY(ObfuscatedStringConfig.player())) > 150)) {
            // 기본 위치로 돌아갑니다
            ObfuscatedStringConfig.player().moveStartX = getUnitX(ObfuscatedStringConfig.player());
            ObfuscatedStringConfig.player().moveStartY = getUnitY(ObfuscatedStringConfig.player());
            Screen2.route = IntCodec.findPath(Bounds.map(), Checks.homeX() / StringLookup.tileSize(), StringLookup.homeY() / StringLookup.tileSize(), getUnitX(ObfuscatedStringConfig.player()) / StringLookup.tileSize(), getUnitY(ObfuscatedStringConfig.player()) / StringLookup.tileSize(), 1600);
            if (Checks.lastRoute() != null && Checks.lastRoute().length > 1600) {
                Screen2.route = null;
            }
            ObfuscatedStringConfig.player().route = Checks.lastRoute();
            BattleUnit.targetX = Checks.homeX();
            BattleUnit.targetY = StringLookup.homeY();
            BattleUnit.order = 9;

        } else if (getUnitState(ObfuscatedStringConfig.player()) == 0) {
            BattleUnit.mode = 1;
            BattleUnit.idle = true;
        }
    }

    /**
     * Works like updateTarget, but keyed on the selected target index and a different target type.
     * When close, it sends the index minus one instead of the target id.
     */
    public static void refreshTarget() {
        if (Assets.selectedTargetIndex() != ObfuscatedStringConfig.ownIndex()) {
            BattleUnit.mode = -1;

            // 가장 가까운 대상을 찾아 봅니다
            int bestScore = Integer.MAX_VALUE;
            MapTarget bestTarget = null;

            for (int i = 0; i < FieldReader.size(Checks.targets()); i++) {
                final MapTarget target = (MapTarget) StringLookup.elementAt(Checks.targets(), i);

                // 점수 계산 - 대상까지의 거리
                int score = Checks.distance(getUnitX(ObfuscatedStringConfig.player()), getUnitY(ObfuscatedStringConfig.player()), Assets.xOf(target), FieldReader.yOf(target));
                String type = IntCodec.typeOf(target);
                short[] typeKeys = getKeys();
                int typeLen = getSeedValue(Checks.refreshTypeLen());

                if (FieldReader.equal(type, decodeValue(typeKeys, 0x1ab332 ^ getSeedValue(Checks.refreshTypeSeed()), 0x1ac1ca ^ getSeedValue(Assets.refreshTypeSubLen()), 0x1abcf6 ^ typeLen))) {
                    if (score <= bestScore) {
                        bestTarget = target;
                        bestScore = score;
                    }
                }
            }

            // 대상이 멀리 있으면 경로를 계산해 이동합니다
            if (getUnitState(ObfuscatedStringConfig.player()) != 1 && bestScore > 50 && bestTarget != null) {
                ObfuscatedStringConfig.player().moveStartX = getUnitX(ObfuscatedStringConfig.player());
                ObfuscatedStringConfig.player().moveStartY = getUnitY(ObfuscatedStringConfig.player());

                Screen2.route = IntCodec.findPath(Bounds.map(), Assets.xOf(bestTarget) / StringLookup.tileSize(), FieldReader.yOf(bestTarget) / StringLookup.tileSize(), getUnitX(ObfuscatedStringConfig.player()) / StringLookup.tileSize(), getUnitY(ObfuscatedStringConfig.player()) / StringLookup.tileSize(), 1600);
                if (Checks.lastRoute() != null && Checks.lastRoute().length > 1600) {
                    Screen2.route = null;
                }
                ObfuscatedStringConfig.player().route = Checks.lastRoute();
                BattleUnit.targetX = Assets.xOf(bestTarget);
                BattleUnit.targetY = FieldReader.yOf(bestTarget);
                BattleUnit.order = 9;
            } else if (getUnitState(ObfuscatedStringConfig.player()) == 0 && bestScore < 50) {
                ObfuscatedStringConfig.send(Bounds.channel(), (byte) (Assets.selectedTargetIndex() - 1));
            }
        } else if (Assets.selectedTargetIndex() == ObfuscatedStringConfig.ownIndex() && getUnitState(ObfuscatedStringConfig.player()) != 1 && (Strings.abs(Checks.homeX() - getUnitX(ObfuscatedStringConfig.player())) > 150 || Strings.abs(StringLookup.homeY() - getUnitY(ObfuscatedStringConfig.player())) > 150)) {
            // 기본 위치로 돌아갑니다
            ObfuscatedStringConfig.player().moveStartX = getUnitX(ObfuscatedStringConfig.player());
            ObfuscatedStringConfig.player().moveStartY = getUnitY(ObfuscatedStringConfig.player());

            Screen2.route = IntCodec.findPath(Bounds.map(), Checks.homeX() / StringLookup.tileSize(), StringLookup.homeY() / StringLookup.tileSize(), getUnitX(ObfuscatedStringConfig.player()) / StringLookup.tileSize(), getUnitY(ObfuscatedStringConfig.player()) / StringLookup.tileSize(), 1600);
            if (Checks.lastRoute() != null && Checks.lastRoute().length > 1600) {
                Screen2.route = null;
            }
            ObfuscatedStringConfig.player().route = Checks.lastRoute();
            BattleUnit.targetX = Checks.homeX();
            BattleUnit.targetY = StringLookup.homeY();
            BattleUnit.order = 9;

        } else if (getUnitState(ObfuscatedStringConfig.player()) == 0) {
            BattleUnit.mode = 1;
            BattleUnit.idle = true;
        }
    }

    /**
     * Resets the index to 0, not -1, and drops the keys, so getKeys returns null afterwards.
     */
    public static void clears() {
        active = false;
        bestIndex = 0;
        keys = null;
    }
}
