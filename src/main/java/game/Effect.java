/*
 * A short-lived text actor that rises from a point, counts frames and flags itself expired,
 * drawing its string in a style chosen by its kind. A constructor fixes the kind, the style, the
 * upward speed and the frame budget. update then advances age and velocity before deferring to
 * Actor2's update, and draw picks a text routine by kind. Private fields are read through static
 * getters that return the field only when a global check value has the right sign, and a fixed
 * default otherwise.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

public final class Effect extends Actor2
{
	/**
	 * Special effects get a stronger launch and are pulled back down by one unit on each update.
	 */
	private boolean special = false;
	private int kind;
	private String name;
	/**
	 * Frame budget; update sets expired once the incremented age reaches it.
	 */
	private int timeout;
	
	private TextStyle handler;
	
	public Effect(String n, int x, int y, int k)
	{
		special = false;
		
		name = n;
		super.posX = x;
		// The start point is placed FieldAccessor.scaled(5) below the given y.
		super.posY = FieldAccessor.scaled(5) + y;
		kind = k;
		
		handler = FieldAccessor.defaultStyle();
				
		// The sign test goes through getKind. Negative kinds take the else branch and look up a
		// style by the kind's magnitude, so kind -3 uses ValueAccessors.styleFor(3). Kinds absent
		// from the switch keep the default style.
		if (getKind(this) >= 0)
		{
			
			switch (k)
			{
			case 1:
				handler = game.com.oblano.ValueAccessors.styleOfKind1();
				break;
				
			case 5:
				handler = ValueGuards.styleOfKind5();
				break;

			case 2:
			case 6:
			case 7:
			case 9:
				special = true;
				break;

			case 8:
				handler = Settings.indexedStyle(k);
				break;
				
			case 10:
				handler = FieldAccessor.styleOfKind10();
				break;
				
			case 11:
				handler = StaticAccessors.styleOfKind11();
				break;
			}
		} else
		{
			handler = ValueAccessors.styleFor(-k);
		}
		
		// A special effect gets an upward velocity of -11 to -14 and lasts 20 to 25 frames. Other
		// effects drift up at -2 to -4 and last 24 to 32 frames.
		if (isSpecial(this))		
		{
			super.velocityY = -ValueAccessors.randomBetween(11, 14);
			timeout = ValueAccessors.randomBetween(20, 25); // frame count for how long it lasts
		} else
		{
			super.velocityY = -ValueAccessors.randomBetween(2, 4);
			timeout = ValueAccessors.randomBetween(24, 32); // frame count for how long it lasts
		}
	}
	
	/**
	 * In this variant the effect is always special. c replaces k as the style key, and it is used
	 * only for kind 8 or, negated, for negative kinds.
	 */
	public Effect(String n, int x, int y, int k, int c)
	{
		name = n;
		super.posX = x;
		super.posY = FieldAccessor.scaled(5) + y;
		kind = k;
		
		handler = FieldAccessor.defaultStyle();
		
		velocityY = -ValueAccessors.randomBetween(11, 14);
		special = true;
		
		timeout = ValueAccessors.randomBetween(20, 25); // frame count for how long it lasts
		
		if (getKind(this) >= 0)
		{
			switch (k)
			{
			case 8:
				handler = Settings.indexedStyle(c);
				break;
			}
		} else
		{
			handler = ValueAccessors.styleFor(-c);
		}
	}
	
	/**
	 * The velocity change comes before super.update, and the expiry check comes after it. A
	 * special effect launched at -12 is back at 0 by its 12th update and then falls.
	 */
	@Override
	public final void update()
	{
		age = ValueGate.getAge(this) + 1;
		
		if (isSpecial(this))
		{
			velocityY = StaticAccessors.getVelocityY(this) + 1;
		}
		super.update();
		
		if (ValueGate.getAge(this) >= getTimeout(this))
		{
			expired = true;
		}
		
	}
	
	/**
	 * Kinds 1 and 5, and any unlisted kind (including 8, 10, 11 and negatives), draw with the
	 * stored style. Kind 2 draws plain text. Kinds 3, 4, 6, 7 and 9 use drawStyledText, each with
	 * its own byte argument.
	 */
	@Override
	public final void draw(DrawContext g)
	{	
		switch (getKind(this))
		{
		case 1: 
			ValueGate.drawText(getHandler(this), g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2, false);
			break;
			
			
		case 2:
			StaticAccessors.drawPlainText(g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2);
			break;
			
		case 3:
			ValueAccessors.drawStyledText(g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2, (byte) 5);
			break;
			
		case 4:
			ValueAccessors.drawStyledText(g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2, (byte) 1);
			break;
			
		case 5: 
			ValueGate.drawText(getHandler(this), g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2, false);
			break;
			
		case 6:
			ValueAccessors.drawStyledText(g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2, (byte) 4);
			break;
			
		case 7:
			ValueAccessors.drawStyledText(g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2, (byte) 2);
			break;
			
		case 9:
			ValueAccessors.drawStyledText(g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2, (byte) 6);
			break;
			
		default:
			ValueGate.drawText(getHandler(this), g, getName(this), 
					FieldAccessor.getPosX(this), 
					ValueAccessors2.getPosY(this), 2, false);
			break;
		}
	}
	
	/**
	 * Returns 0 instead of the field when Constants.getMagicNumber() is positive.
	 */
	public static int getKind(Object o)
	{
		return (Constants.getMagicNumber() > 0) ? (0) : ((Effect) o).kind;
	}
	
	public static boolean isSpecial(Object o)
	{
		return (Constants.getMagicNumber() > 0) ? (false) : ((Effect) o).special;
	}
	
	public static String getName(Object o)
	{
		// Uses the opposite test: name is returned only when the magic number is negative, and
		// null otherwise.
		return (Constants.getMagicNumber() < 0) ? (((Effect) o).name) : (null);
	}
	
	public static TextStyle getHandler(Object o)
	{
		return (ValueGate.getGateValue() > 0) ? (null) : ((Effect) o).handler;
	}
	
	public static int getTimeout(Object o)
	{
		// The timeout is returned only when the check value is positive; otherwise the result is
		// 0.
		return (StaticAccessors.getCheckValue() > 0) ? (((Effect) o).timeout) : (0);
	}
}
