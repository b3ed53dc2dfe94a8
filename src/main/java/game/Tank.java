/*
 * Moves a homing projectile effect: init places it at a start point with a heading taken from the
 * source's facing, and each update steers it toward the target until it is within 16 pixels or the
 * target is gone. Motion state lives in a Session whose count and total hold the position and
 * whose first, second and third hold the heading and velocity. When the session reports done, the
 * stored amount is shown as floating text at the target and an impact effect is spawned before
 * finished is set. A trail effect is added at the current position on every update while a trail
 * id is set.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import com.lorranix.ValueAccessors;

public final class Tank extends Effect2
{
	/**
	 * Set to -1 by init; update steers with a local variable of the same name, so this field is
	 * not changed there.
	 */
	public int targetAngle;
	public int targetIndex;

	private Session state = new Session();
	private int speed;
	private int posX;
	private int posY;
	private Animation body;
	private GameObject target;

	static
	{
		Static.regClass(1);
		cinitclone();
	}

	public static void cinitclone()
	{
		codes = new short[] {
			0x0CB7
		};
	}

	public Tank()
	{}

	/**
	 * Resets the session for a fresh flight; the speed argument is the amount shown on impact, not
	 * the flight speed.
	 */
	public final void init(int type, int x, int y, int speed, short spriteIndex, GameObject source, GameObject target)
	{
		Session s = getState(this);
		int facing = FieldAccessor.getFacing(source);

		s.count = x;
		s.total = y;
		s.target = target;
		s.enabled = false;

		// Facing 0, 1, 2 and 3 give 90, 270, 180 and 0 degrees; any other facing leaves the
		// earlier heading in place.
		switch (facing)
		{
			case 0:
				s.first = 90;
				break;
			case 1:
				s.first = 270;
				break;
			case 2:
				s.first = 180;
				break;
			case 3:
				s.first = 0;
				break;
			default:
				break;
		}

		// Starting flight speed; velocity components are speed times the trig value shifted right
		// by 10.
		s.code = (short)15360;
		s.position = 0;
		s.second = IntCodec.getSpeed(s) * Assets.cos(FieldAccessor.getAngle(s)) >> 10;
		s.third = IntCodec.getSpeed(s) * Checks.sin(FieldAccessor.getAngle(s)) >> 10;

		targetAngle = -1;
		targetIndex = -1;

		this.speed = speed;
		finished = false;

		body = new Animation(spriteIndex);
		this.target = target;
	}

	/**
	 * A missing target or a gap under 16 pixels on both axes ends steering by setting enabled.
	 */
	@Override
	public final void update()
	{
		Session s = getState(this);

		if (Strings.getTarget(s) == null)
		{
			s.enabled = true;
		}
		else
		{
			final int diffX = Assets.getX(Strings.getTarget(s)) - Bounds.getX(s);
			// Aims at the target's vertical middle, its y minus half its height.
			final int diffY = ValueAccessors.getY(Strings.getTarget(s)) - (Checks.getHeight(Strings.getTarget(s)) >> 1) - FieldAccessor.getY(s);

			s.position = getStep(s) + 1;

			if (Strings.abs(diffX) < 16 && Strings.abs(diffY) < 16)
			{
				s.enabled = true;
			}
			else
			{
				// Steering runs when the target is within 90 degrees or more than 64 pixels away
				// (4096 squared); for example heading 350 toward 10 gives a difference of -340,
				// which takes the +15 branch and normalizes 365.
				int targetAngle = StaticAccessors.angleTo(diffX, diffY);

				// Turn toward the target by at most 15 degrees per update
				if (StaticAccessors.angleDistance(targetAngle - FieldAccessor.getAngle(s)) < 90 || diffX * diffX + diffY * diffY > 4096)
				{
					if (StaticAccessors.angleDistance(targetAngle - FieldAccessor.getAngle(s)) < 15)
						s.first = targetAngle;
					else if (targetAngle - FieldAccessor.getAngle(s) >= 0 && targetAngle - FieldAccessor.getAngle(s) < 180
						|| targetAngle - FieldAccessor.getAngle(s) < -180)
						s.first = Checks.normalizeAngle(FieldAccessor.getAngle(s) + 15);
					else
						s.first = Checks.normalizeAngle(FieldAccessor.getAngle(s) - 15);
				}

				// Accelerate until the speed reaches 8192
				if (IntCodec.getSpeed(s) < 8192)
					s.code = (short)(IntCodec.getSpeed(s) + 1024);

				// With the 15360 speed set by init the acceleration step does not apply, since it
				// only runs below 8192.
				s.second = IntCodec.getSpeed(s) * Assets.cos(FieldAccessor.getAngle(s)) >> 10;
				s.third = IntCodec.getSpeed(s) * Checks.sin(FieldAccessor.getAngle(s)) >> 10;

				// The shift applies to the move term.
				final int posX = Checks.getMoveX(s) >> 10;
				// Move terms are shifted down by 10 before being added, so a move term of 15360
				// advances 15 pixels.
				s.count = Bounds.getX(s) + posX;

				final int posY = Checks.getMoveY(s) >> 10;
				s.total = FieldAccessor.getY(s) + posY;

				// Y is negated so the angle matches the same convention as angleTo in steering
				// before it is mapped to a direction and sprite frame.
				s.index = Checks.toDirection(StaticAccessors.angleTo(posX, -posY));
				s.frame = Bounds.getFrameTable()[FieldAccessor.getDirection(s)];
			}
		}

		// Cached so draw and the effects use the position from after this update's move.
		posX = Bounds.getX(getState(this));
		posY = FieldAccessor.getY(getState(this));

		if (IntCodec.getTrailId(this) != -1)
			ValueAccessors.addEffect(new Spawner(57, IntCodec.getTrailId(this), getPosX(this), getPosY(this)));

		if (StaticAccessors.isDone(getState(this)))
		{
			if (FieldAccessor.getImpactId(this) != -1)
			{
				// A negative amount is shown as a plain number with style 2, a positive one with
				// decoded prefix text and style 0; zero shows nothing, but the impact effect still
				// spawns.
				if (getSpeed(this) < 0)
				{
					Bounds.showText(
						Strings.asString(Strings.append(new StringBuffer(), getSpeed(this))),
						Assets.getX(getTarget(this)),
						ValueAccessors.getY(getTarget(this)) - Bounds.getOffsetY(getTarget(this)),
						2, Checks.getLayer(getTarget(this)));
				}
				if (getSpeed(this) > 0)
				{
					short[] text = getCodes();
					int key = getCounter(StaticAccessors.keySource());
					Bounds.showText(
						Strings.asString(Strings.append(new StringBuffer(buildString(text, 0x1abe85 ^ getCounter(Bounds.seedSource()),
							0x1aab80 ^ getCounter(Bounds.maskSource()), 0x1aab67 ^ key)), getSpeed(this))),
						Assets.getX(getTarget(this)),
						ValueAccessors.getY(getTarget(this)) - Bounds.getOffsetY(getTarget(this)),
						0, Checks.getLayer(getTarget(this)));
				}

				Bounds.spawnEffect(57, FieldAccessor.getImpactId(this), getPosX(this), getPosY(this));
			}

			// Set on every completed flight, whether or not an impact id exists.
			finished = true;
		}
	}

	@Override
	public final void draw(Graphics2 g)
	{
		if (getBody(this) != null)
			Strings.drawAnimation(getBody(this), 0, getPosX(this), getPosY(this), Strings.getFrame(getState(this)), 3, g);
	}

	// ----------------------------------------------------------
	public static int getCounter(Object recv)
	{
		// Each accessor below returns its value when its own state() check passes, otherwise null
		// or 0.
		return	Checks.state() < 0 ? FieldAccessor.hashOf(recv) : 0;
	}

	// ----------------------------------------------------------
	public static String buildString(Object recv, int length, int offset, int key)
	{
		return	Guard.state() < 0 ? IntCodec.decode((short[])recv, length, offset, key) : null;
	}

	// ----------------------------------------------------------
	public static int getPosY(Object recv)
	{
		return	Strings.state() < 0 ? ((Tank)recv).posY : 0;
	}

	// ----------------------------------------------------------
	public static int getStep(Object recv)
	{
		return	Guard.state() < 0 ? ((Session)recv).position : 0;
	}

	// ----------------------------------------------------------
	public static short[] getCodes()
	{
		return	Strings.state() < 0 ? codes : null;
	}

	// ----------------------------------------------------------
	public static Animation getBody(Object recv)
	{
		return	Strings.state() < 0 ? ((Tank)recv).body : null;
	}

	// ----------------------------------------------------------
	public static int getSpeed(Object recv)
	{
		return	IntCodec.state() > 0 ? ((Tank)recv).speed : 0;
	}

	// ----------------------------------------------------------
	public static int getPosX(Object recv)
	{
		return	Checks.state() < 0 ? ((Tank)recv).posX : 0;
	}

	// ----------------------------------------------------------
	public static Session getState(Object recv)
	{
		return	FieldAccessor.state() >= 0 ? ((Tank)recv).state : null;
	}

	// ----------------------------------------------------------
	public static GameObject getTarget(Object recv)
	{
		return	IntCodec.state() >= 0 ? ((Tank)recv).target : null;
	}

	private static short[] codes;

	// ----------------------------------------------------------
	public static void clears()
	{
		codes = null;
	}
}
