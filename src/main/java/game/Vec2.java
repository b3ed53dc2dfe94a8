package game;

public final class Vec2
{
	public float x;

	public float y;

	public Vec2()
	{
		this.x = 0.0f;
		this.y = 0.0f;
	}

	public Vec2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * Scales to unit length in place; a zero vector is left unchanged so there is no division by
	 * zero.
	 */
	public final Vec2 normalize()
	{
		float length = ValueAccessors2.sqrt(com.lorranix.FieldAccessor.getFieldX(this) * com.lorranix.FieldAccessor.getFieldX(this) + Strings.getFieldY(this) * Strings.getFieldY(this));
		if (length != 0.0f)
		{
			this.x = com.lorranix.FieldAccessor.getFieldX(this) / length;
			this.y = Strings.getFieldY(this) / length;
		}
		return this;
	}

	/**
	 * Mutates and returns this so calls can be chained.
	 */
	public final Vec2 translate(float dx, float dy)
	{
		this.x = com.lorranix.FieldAccessor.getFieldX(this) + dx;
		this.y = Strings.getFieldY(this) + dy;
		return this;
	}

	public final void set(Vec2 other)
	{
		this.x = com.lorranix.FieldAccessor.getFieldX(other);
		this.y = Strings.getFieldY(other);
	}

	/**
	 * Returns b minus a, the vector pointing from a to b, as a new object.
	 */
	public static Vec2 difference(Vec2 a, Vec2 b) { return new Vec2(com.lorranix.FieldAccessor.getFieldX(b) - com.lorranix.FieldAccessor.getFieldX(a), Strings.getFieldY(b) - Strings.getFieldY(a)); }
}
