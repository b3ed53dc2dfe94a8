/*
 * Moves targetX in response to a press held inside a hit area, keeps it clamped to 0..getLimit,
 * then carries a fling after the press ends and eases targetY toward targetX. One of the two
 * update methods runs per tick; they differ only in the time source they read, clockValue or
 * timerValue. Both start a drag on a press inside the hit area and shift targetX by how much that
 * time value changed since the previous tick. On finishing, they choose between snapping, clamping
 * to an edge and storing a fling speed in pull. applyPull then spends that pull and moves targetY
 * a quarter of the way toward targetX, carrying a fixed-point remainder in offset.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

public final class Tracker
{
	public int x;
	public int y;
	
	public int width, height;
	
	public int speed;
	
	/**
	 * During a drag and a fling, targetX is clamped to 0..ValueAccessors.getLimit; targetY follows
	 * it through applyPull.
	 */
	public int targetX;
	public int targetY;
	
	/**
	 * Starts at 0 and is only ever set to -1, once a drag tick sees a nonzero delta.
	 */
	private int lastDelta;
	/**
	 * Time value at drag start. -1000 marks it as cleared, so the within-20 snap test can no
	 * longer pass.
	 */
	private int baseline;
	
	/**
	 * The last three time values, newest at index 0.
	 */
	private int[] samples = new int[3];
	
	private boolean moving;
	private boolean accelerating;
	private int idleTicks;
	/**
	 * Fling speed in hundredths per tick; applyPull adds pull/100 to targetX.
	 */
	private int pull;
	
	private int drift;
	/**
	 * Low four bits of the accumulated drift, carried between applyPull calls.
	 */
	private int offset;
	   
	public Tracker(int _width, int _height, int _x, int _y, int convSpeed, int pointSpeed, int velocity)
	{
		width = _width;
		height = _height;
		
		x = _x;
		y = _y;
		
		speed = velocity;
	}
	
	/**
	 * Press handling runs first and the finishing step second. The hit area is needed only to
	 * start a drag, so a drag in progress continues while pressed even off the area.
	 */
	public final void updateWithClock()
	{
		if (game.com.oblano.ValueAccessors.isPressed())
		{
			if (!(isMoving(this)) && ValueAccessors2.isPointerInside(Settings.getHitX(this), ValueGate.getHitY(this), 
					ValueAccessors.getHitWidth(this), FieldAccessor.getHitHeight(this)))
			{
				// Filling all three samples with the current value makes the first delta and the
				// trace sum both zero.
				for (int i = 0; i < getSamples(this).length; i++) 
				{
					getSamples(this)[i] = ValueGuards.clockValue();
				}
				
				moving = true;
				baseline = ValueGuards.clockValue();
				
				// A press that lands during a fling marks the drag as accelerating and stops the
				// fling.
				accelerating = (getPull(this) != 0);
				pull = 0;
			} else if (isMoving(this))
			{
				idleTicks = getIdleTicks(this) + 1;
				
				// After more than 5 ticks with the time value unchanged from the start value, the
				// baseline is cleared so the snap test at the end fails.
				if (getIdleTicks(this) > 5 && getBaseline(this) == ValueGuards.clockValue() && !(isAccelerating(this)))
				{
					baseline = -1000;
				}
				
				// The delta is taken before the shift below overwrites samples[0].
				int delta = ValueGuards.clockValue() - getSamples(this)[0]; 
				
				if (delta != 0 && getLastDelta(this) != -1)
				{
					lastDelta = -1;
				}
				
				// Handle history buffer in reverse order
				for (int i = getSamples(this).length - 1; i > 0; --i)
				{
					getSamples(this)[i] = getSamples(this)[i - 1];
				}
				
				getSamples(this)[0] = ValueGuards.clockValue();
				
				// targetX moves opposite to delta and is clamped. For example, targetX 5 with
				// delta 8 gives -3, which is stored as 0.
				targetX = StaticAccessors.getTargetX(this) - delta;
				
				if (StaticAccessors.getTargetX(this) < 0) 
				{
					targetX = 0;
				}
				
				if (StaticAccessors.getTargetX(this) > game.com.oblano.ValueAccessors.getLimit(this))
	            	targetX = game.com.oblano.ValueAccessors.getLimit(this);
				
	        	// targetY takes the full delta inside 0..limit but only half of it outside. For
	        	// example, delta 9 moves it by 4 when it is below 0.
	        	if (FieldAccessor.getTargetY(this) < 0)
	        		targetY = FieldAccessor.getTargetY(this) - delta / 2;
	        	else if (FieldAccessor.getTargetY(this) > game.com.oblano.ValueAccessors.getLimit(this))
                {
                	targetY = FieldAccessor.getTargetY(this) - delta / 2;
                } else
                {
                	targetY = FieldAccessor.getTargetY(this) - delta;
                }
			}
		}
		
		// Runs on any tick where Settings.isVisible() holds and a drag is in progress, after the
		// press handling above, and always ends the drag.
		if (Settings.isVisible())
		{
			if (isMoving(this))
			{
				int current = ValueGuards.clockValue();
				int latestSample = getSamples(this)[0];
					
				int t0 = getSamples(this)[0];
				int t1 = getSamples(this)[1];
				int t2 = getSamples(this)[2];
				
				GameScreen5.hovering = false;
				
				// Snap case: the time value is within 20 of both the newest sample and the start
				// value, no fling was interrupted, and canSnap allows it. targetX is then set to
				// targetY.
				if ((ValueGate.abs(current - latestSample) < 20 && ValueGate.abs(ValueGuards.clockValue() - getBaseline(this)) < 20 && 
	            		!(isAccelerating(this)) && ValueAccessors.canSnap()))
				{
					pull = 0;
					targetX = FieldAccessor.getTargetY(this);
					
					baseline = -1000;
		            idleTicks = 0;          
				} else
				{
					if (getLastDelta(this) != -1 && getIdleTicks(this) > 5)
	        		{	
	        			idleTicks = 0;
					} else if (getLastDelta(this) == -1 && !(isAccelerating(this)))
	        		{
	            		// With targetY outside 0..limit, targetX goes to the matching edge instead
	            		// of starting a fling.
	            		if (FieldAccessor.getTargetY(this) < 0)
	            		{
	            			targetX = 0;
	            		} else if (FieldAccessor.getTargetY(this) > game.com.oblano.ValueAccessors.getLimit(this))
	            		{
	            			targetX = game.com.oblano.ValueAccessors.getLimit(this);
	            		} else
	            		{
	            			// The sum telescopes to now minus t2. Beyond ±10 it gives a fixed pull
	            			// of ∓1000; from -10 to 10 inclusive it gives none. For now 50, t0 45,
	            			// t1 38 and t2 30 the sum is 20, so pull becomes -1000 and applyPull
	            			// moves targetX by -10 on the next call.
	            			int traceResult = (ValueGuards.clockValue() - t0) + (t0 - t1) + (t1 - t2);
	            			int traceFactor = (traceResult > 10) ? (10) : ((traceResult < -10) ? (-10) : (0));
	            			pull = -traceFactor * 100;
	            		}
	        		}
				}
				moving = false;
	        	idleTicks = 0;
	        	
	        	GameScreen5.hovering = false;
			}
		}
	}
	
	/**
	 * Follows the same steps as updateWithClock, but reads ValueGate.timerValue() as the time
	 * source.
	 */
	public final void updateWithTimer()
	{
		if (game.com.oblano.ValueAccessors.isPressed())
		{
			if (!(isMoving(this)) && ValueAccessors2.isPointerInside(Settings.getHitX(this), ValueGate.getHitY(this), 
					ValueAccessors.getHitWidth(this), FieldAccessor.getHitHeight(this)))
			{
				for (int i = 0; i < getSamples(this).length; i++) 
				{
					getSamples(this)[i] = ValueGate.timerValue();
				}
				
				moving = true;
				baseline = ValueGate.timerValue();
				
				accelerating = (getPull(this) != 0);
				pull = 0;
			} else if (isMoving(this))
			{
				idleTicks = getIdleTicks(this) + 1;
				
				if (getIdleTicks(this) > 5 && getBaseline(this) == ValueGate.timerValue() && !(isAccelerating(this)))
				{
					// Same -1000 sentinel as in updateWithClock.
					baseline = -1000;
				}
				
				int delta = ValueGate.timerValue() - getSamples(this)[0]; 
				
				if (delta != 0 && getLastDelta(this) != -1)
				{
					lastDelta = -1;
				}
				
				// Handle history buffer in reverse order
				for (int i = getSamples(this).length - 1; i > 0; --i)
				{
					getSamples(this)[i] = getSamples(this)[i - 1];
				}
				
				getSamples(this)[0] = ValueGate.timerValue();
				
				targetX = StaticAccessors.getTargetX(this) - delta;
				
				if (StaticAccessors.getTargetX(this) < 0) 
				{
					targetX = 0;
				}
				
				if (StaticAccessors.getTargetX(this) > game.com.oblano.ValueAccessors.getLimit(this))
	            	targetX = game.com.oblano.ValueAccessors.getLimit(this);
				
	        	if (FieldAccessor.getTargetY(this) < 0)
	        		targetY = FieldAccessor.getTargetY(this) - delta / 2;
	        	else if (FieldAccessor.getTargetY(this) > game.com.oblano.ValueAccessors.getLimit(this))
                {
                	targetY = FieldAccessor.getTargetY(this) - delta / 2;
                } else
                {
                	targetY = FieldAccessor.getTargetY(this) - delta;
                }
			}
		}
		
		if (Settings.isVisible())
		{
			if (isMoving(this))
			{
				int current = ValueGate.timerValue();
				int latestSample = getSamples(this)[0];
					
				int t0 = getSamples(this)[0];
				int t1 = getSamples(this)[1];
				int t2 = getSamples(this)[2];
				
				GameScreen5.hovering = false;
				
				if ((ValueGate.abs(current - latestSample) < 20 && ValueGate.abs(ValueGate.timerValue() - getBaseline(this)) < 20 && 
	            		!(isAccelerating(this)) && ValueAccessors.canSnap()))
				{
					pull = 0;
					targetX = FieldAccessor.getTargetY(this);
					
					baseline = -1000;
		            idleTicks = 0;          
				} else
				{
					if (getLastDelta(this) != -1 && getIdleTicks(this) > 5)
	        		{	
	        			idleTicks = 0;
					} else if (getLastDelta(this) == -1 && !(isAccelerating(this)))
	        		{
	            		if (FieldAccessor.getTargetY(this) < 0)
	            		{
	            			targetX = 0;
	            		} else if (FieldAccessor.getTargetY(this) > game.com.oblano.ValueAccessors.getLimit(this))
	            		{
	            			targetX = game.com.oblano.ValueAccessors.getLimit(this);
	            		} else
	            		{
	            			// Same telescoping sum as in the clock version, so the fling is either
	            			// ∓1000 or nothing.
	            			int traceResult = (ValueGate.timerValue() - t0) + (t0 - t1) + (t1 - t2);
	            			int traceFactor = (traceResult > 10) ? (10) : ((traceResult < -10) ? (-10) : (0));
	            			pull = -traceFactor * 100;
	            		}
	        		}
				}
				moving = false;
	        	idleTicks = 0;
	        	
	        	GameScreen5.hovering = false;
			}
		}
	}
	
	/**
	 * Does nothing while a drag is in progress. The fling runs first, so targetY then eases toward
	 * the targetX just updated.
	 */
	public final void applyPull()
	{
		if (getPull(this) != 0 && !(isMoving(this)))
		{
			// targetX moves by pull/100 and is clamped. Only when it stays in range does targetY
			// jump to it directly.
			targetX = StaticAccessors.getTargetX(this) + getPull(this) / 100;
				
			if (StaticAccessors.getTargetX(this) < 0) 
			{
				targetX = 0;
			} else if (StaticAccessors.getTargetX(this) > game.com.oblano.ValueAccessors.getLimit(this))
			{
				targetX = game.com.oblano.ValueAccessors.getLimit(this);
			} else
			{
				targetY = StaticAccessors.getTargetX(this);
			}
			// Pull decays by a tenth per call, truncating toward zero: -1000, -900, -810, -729,
			// -656, and so on. It is zeroed once its magnitude drops under 100.
			pull = getPull(this) * 9 / 10;
				
			if (getPull(this) < 100 && getPull(this) > -100)
			{
				pull = 0;
			}
		}
		
		if (FieldAccessor.getTargetY(this) != StaticAccessors.getTargetX(this) && !(isMoving(this)))
    	{
			// The gap times 4 is added to offset, and offset>>4 moves targetY, so each call closes
			// about a quarter of the gap. For example, targetX 100, targetY 75 and offset 0 give
			// offset 100, targetY 81 and a kept remainder of 4.
			int newDrift = (StaticAccessors.getTargetX(this) - FieldAccessor.getTargetY(this)) << 2;
			
			drift = newDrift;
			offset = getOffset(this) + getDrift(this);

	        targetY = FieldAccessor.getTargetY(this) + (getOffset(this) >> 4);
		    offset = getOffset(this) & 0xf;
    	}
	}
	
	/**
	 * Returns the flag only when ValueGate.getGateValue() is negative, and false otherwise.
	 */
	public static boolean isMoving(Object o)
	{
		return (ValueGate.getGateValue() < 0) ? (((Tracker) o).moving) : (false);
	}
	
	public static boolean isAccelerating(Object o)
	{
		return (StaticAccessors.getCheckValue() > 0) ? (((Tracker) o).accelerating) : (false);
	}
	
	public static int getLastDelta(Object o)
	{
		return (FieldAccessor.getVersionHash() > 0) ? (((Tracker) o).lastDelta) : (0);
	}
	
	public static int[] getSamples(Object o)
	{
		return (Constants.getMagicNumber() > 0) ? (null) : (((Tracker) o).samples);
	}
	
	public static int getPull(Object o)
	{
		return (Constants.getMagicNumber() > 0) ? (0) : (((Tracker) o).pull);
	}
	
	public static int getBaseline(Object o)
	{
		// Returns 0 unless the magic number is negative.
		return (Constants.getMagicNumber() < 0) ? (((Tracker) o).baseline) : (0);
	}
	
	public static int getIdleTicks(Object o)
	{
		return (ValueGate.getGateValue() > 0) ? (0) : (((Tracker) o).idleTicks);
	}
	
	public static int getDrift(Object o)
	{
		return (ValueAccessors2.getGuardValue() > 0) ? (((Tracker) o).drift) : (0);
	}
	
	public static int getOffset(Object o)
	{
		// Returns 0 unless Settings.getHashSeed() is negative.
		return (Settings.getHashSeed() < 0) ? (((Tracker) o).offset) : (0);
	}
}
