/*
 * A mutable two-component float vector. difference makes a new vector pointing from a to b, while
 * normalize and translate change this vector in place and return it for chaining.
 */
package app.ui;

import app.com.oblano.ObfuscatedStringConfig;

public final class Vec2
{
   public float  x;
   public float  y;
   public Vec2()
   {
      x = 0.0F;
      y = 0.0F;
   }
   public Vec2(float x, float y)
   {
      this.x = x;
      this.y = y;
   }
   public static Vec2 difference(Vec2 a, Vec2 b)
   {
      // Computes b minus a, so a = (1, 2) and b = (4, 6) give (3, 4).
      Vec2 v = new Vec2(ObfuscatedStringConfig.getX(b) - ObfuscatedStringConfig.getX(a),
                        Strings.getY(b) - Strings.getY(a));
      return v;
   }
   public final Vec2 normalize()
   {
      float len = Gate.sqrt(ObfuscatedStringConfig.getX(this) * ObfuscatedStringConfig.getX(this)
                       + Strings.getY(this) * Strings.getY(this));
      // A zero-length vector is left as it is; (3, 4) has length 5 and becomes (0.6, 0.8).
      if (len != 0.0F) { x = ObfuscatedStringConfig.getX(this) / len; y = Strings.getY(this) / len; }
      return this;
   }
   public final Vec2 translate(float px, float py)
   {
      x = ObfuscatedStringConfig.getX(this) + px;
      y = Strings.getY(this) + py;
      return this;
   }
   public final void copyFrom(Vec2 other)
   {
      x = ObfuscatedStringConfig.getX(other);
      y = Strings.getY(other);
   }
}
