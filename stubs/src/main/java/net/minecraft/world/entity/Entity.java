// Stand-in for Minecraft 1.17.1's Entity: a position and rotation in a level, with Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static int nextId = 1;
	public Level f_19853_;
	private final int id = nextId++;
	private double x, y, z;
	private float yRot, xRot;
	private final CompoundTag persistentData = new CompoundTag();

	protected Entity(Level level) {
		this.f_19853_ = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public int m_142049_() {
		return id;
	}

	/**
	 * Only moves this entity, keeping rotation; on a server level the game also loads the chunk
	 * and moves riders.
	 */
	public void m_6021_(double x, double y, double z) {
		moveTo(x, y, z, yRot, xRot);
	}

	// Stand-in only: sets position and rotation.
	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
