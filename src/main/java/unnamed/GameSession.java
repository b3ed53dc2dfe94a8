package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * State of the session being played: score, round, timing, its status line, and the route the
 * auto-play bot follows. The state is static because only one session runs at a time; current is
 * the session object whose status line is shown.
 */
public final class GameSession
{
    static
    {
        Static.regClass(21);
        cinitclone();
    }

    /** The running session; its statusText is the line shown beside the minimap. */
    public static GameSession current;

    public String statusText;
    /** The last non-empty text MenuScreen stored from its input (read back by nothing in the build). */
    public String lastInput;
    /** Index of the location chosen for this session; MenuScreen3 lays its items out by it. */
    public int locationIndex;

    /** Route the bot planned toward its target, as tile x, y pairs, or null when there is none. */
    public static short[] sourceData;
    /** The same kind of route as planned by ItemCache's bot. */
    public static short[] route;
    /** Cleared when the bot may not go on issuing its command to the target it reached. */
    public static boolean active;
    /** Cleared when the bot has to stop and show its notice because its bag is nearly full. */
    public static boolean hidden;

    public static boolean running;
    public static boolean started;
    public static boolean finished;
    public static boolean loaded;
    public static boolean ready;
    public static int score;
    public static int round;
    public static long startTime;
    /** Play time in milliseconds after which update ends the session; 0 means no limit. */
    public static long timeout;
    /** The session as saved by save and read back by load. */
    public static byte[] buffer;
    public static Image2 logo;

    /*
     * Choices made in the main menu (MenuScreen4): toggles flipped from their current value, and
     * the indexes and name picked in its lists. The screen each choice opens reads it back.
     */
    public static boolean sage, teak, lime, jute, hazel, ivy, fir, agate, pearl, velvet;
    public static boolean basalt, coral, dune, ember, zest, xylem, topaz, umber, urchin;
    public static int rye;
    public static int lastSlot;
    public static int elm;
    public static int activeSlot;
    public static int pendingSlot;
    public static int quartz;
    public static int vine;
    public static String maple;
    /** Rows of MenuScreen4's scores menu (ListEntry); nothing fills it yet, so it stays empty. */
    public static ObjectList cedarCedar;
    /** Rows of MenuScreen4's help menu (Unit3); nothing fills it yet, so it stays empty. */
    public static ObjectList helpEntries;
    /** The six on/off bytes of MenuScreen4's difficulty menu (group 3), flipped in place. */
    public static byte[] difficultyFlags;

    /** The game's pause flag (game GameState.paused); Counters and Creature2 stop their updates while it is set. */
    public static boolean paused;
    private static long pausedAt;

    public GameSession()
    {
    }

    /**
     * Makes this the current session and starts it at round 1 with no score.
     */
    public final void start()
    {
        current = this;
        score = 0;
        round = 1;
        startTime = System.currentTimeMillis();
        pausedAt = 0L;
        started = true;
        running = true;
        finished = false;
        ready = true;
    }

    public static void pause()
    {
        if (running)
        {
            running = false;
            pausedAt = System.currentTimeMillis();
        }
    }

    /**
     * Moves the start time on by the paused span, so time spent paused does not count toward the
     * timeout.
     */
    public static void resume()
    {
        if (started && !finished && !running)
        {
            if (pausedAt != 0L)
            {
                startTime += System.currentTimeMillis() - pausedAt;
                pausedAt = 0L;
            }
            running = true;
        }
    }

    /**
     * Called once per frame: a running session with a timeout finishes when its play time reaches
     * it.
     */
    public static void update()
    {
        if (running && timeout > 0L && System.currentTimeMillis() - startTime >= timeout)
        {
            running = false;
            finished = true;
        }
    }

    public static void setScore(int value)
    {
        score = value;
    }

    public static void addScore(int value)
    {
        score += value;
    }

    /**
     * The player of the session is the world's hero unit; null before the world has built it.
     */
    public static String getPlayerName()
    {
        return GameWorld.heroUnit != null ? GameWorld.heroUnit.name : null;
    }

    public static void setMessage(String message)
    {
        if (current == null)
        {
            current = new GameSession();
        }
        current.statusText = message;
    }

    /**
     * True when the bot's route passes through tile (first, second).
     */
    public static boolean contains(int first, int second)
    {
        if (sourceData == null)
        {
            return false;
        }
        for (int i = 0; i + 1 < sourceData.length; i += 2)
        {
            if (sourceData[i] == first && sourceData[i + 1] == second)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes score, round, played time and timeout to buffer, in the order load reads them. The
     * played time is stored rather than the start time, so a loaded session goes on from there.
     */
    public static void save()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try
        {
            long played;
            if (running || pausedAt == 0L)
            {
                played = System.currentTimeMillis() - startTime;
            }
            else
            {
                played = pausedAt - startTime;
            }
            out.writeInt(score);
            out.writeInt(round);
            out.writeLong(played);
            out.writeLong(timeout);
            out.writeBoolean(finished);
            out.close();
            buffer = bytes.toByteArray();
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Reads back what save wrote. Without a saved buffer, or with a broken one, nothing changes
     * and loaded stays false.
     */
    public static void load()
    {
        if (buffer == null)
        {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(buffer));
        try
        {
            int savedScore = in.readInt();
            int savedRound = in.readInt();
            long played = in.readLong();
            long savedTimeout = in.readLong();
            boolean savedFinished = in.readBoolean();
            in.close();
            score = savedScore;
            round = savedRound;
            startTime = System.currentTimeMillis() - played;
            timeout = savedTimeout;
            finished = savedFinished;
            started = true;
            loaded = true;
        }
        catch (IOException e)
        {
        }
    }

    public static void cinitclone()
    {
        current = new GameSession();
        sourceData = null;
        route = null;
        active = true;
        hidden = true;
        running = false;
        started = false;
        finished = false;
        loaded = false;
        ready = false;
        score = 0;
        round = 0;
        startTime = 0L;
        timeout = 0L;
        buffer = null;
        logo = null;
        sage = false;
        teak = false;
        lime = false;
        jute = false;
        hazel = false;
        ivy = false;
        fir = false;
        agate = false;
        pearl = false;
        velvet = false;
        basalt = false;
        coral = false;
        dune = false;
        ember = false;
        zest = false;
        xylem = false;
        topaz = false;
        umber = false;
        urchin = false;
        rye = 0;
        lastSlot = 0;
        elm = 0;
        activeSlot = 0;
        pendingSlot = 0;
        quartz = 0;
        vine = 0;
        maple = null;
        cedarCedar = new ObjectList();
        helpEntries = new ObjectList();
        difficultyFlags = new byte[6];
        paused = false;
        pausedAt = 0L;
    }

    public static void clears()
    {
        current = null;
        sourceData = null;
        route = null;
        active = false;
        hidden = false;
        running = false;
        started = false;
        finished = false;
        loaded = false;
        ready = false;
        score = 0;
        round = 0;
        startTime = 0L;
        timeout = 0L;
        buffer = null;
        logo = null;
        sage = false;
        teak = false;
        lime = false;
        jute = false;
        hazel = false;
        ivy = false;
        fir = false;
        agate = false;
        pearl = false;
        velvet = false;
        basalt = false;
        coral = false;
        dune = false;
        ember = false;
        zest = false;
        xylem = false;
        topaz = false;
        umber = false;
        urchin = false;
        rye = 0;
        lastSlot = 0;
        elm = 0;
        activeSlot = 0;
        pendingSlot = 0;
        quartz = 0;
        vine = 0;
        maple = null;
        cedarCedar = null;
        helpEntries = null;
        difficultyFlags = null;
        paused = false;
        pausedAt = 0L;
    }
}
