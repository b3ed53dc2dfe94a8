package unnamed;

public final class Vector2
{
	public float x;

	public float y;

	public Vector2()
	{
		this.x = 0.0f;
		this.y = 0.0f;
	}

	public Vector2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * Scales to unit length in place; a zero vector is left unchanged so there is no division by
	 * zero.
	 */
	public final Vector2 normalize()
	{
		float length = CallGuards.sqrt(com.oblano.Accessors.getVecX(this) * com.oblano.Accessors.getVecX(this) + FieldAccessHelper.getFieldY(this) * FieldAccessHelper.getFieldY(this));
		if (length != 0.0f)
		{
			this.x = com.oblano.Accessors.getVecX(this) / length;
			this.y = FieldAccessHelper.getFieldY(this) / length;
		}
		return this;
	}

	/**
	 * Mutates and returns this so calls can be chained.
	 */
	public final Vector2 translate(float dx, float dy)
	{
		this.x = com.oblano.Accessors.getVecX(this) + dx;
		this.y = FieldAccessHelper.getFieldY(this) + dy;
		return this;
	}

	public final void set(Vector2 other)
	{
		this.x = com.oblano.Accessors.getVecX(other);
		this.y = FieldAccessHelper.getFieldY(other);
	}

	/**
	 * Returns b minus a, the vector pointing from a to b, as a new object.
	 */
	public static Vector2 difference(Vector2 a, Vector2 b) { return new Vector2(com.oblano.Accessors.getVecX(b) - com.oblano.Accessors.getVecX(a), FieldAccessHelper.getFieldY(b) - FieldAccessHelper.getFieldY(a)); }
}
