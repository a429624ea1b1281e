// Stand-in for Minecraft's Abilities, written for this mod: what a player may do, set by its game mode: take no damage, fly (and whether it
// is flying), build instantly, build at all; and its flying and walking speeds.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
	public boolean f_35935_;
	public boolean f_35936_;
	public boolean f_35937_;
	public boolean f_35938_ = true;
	private float flyingSpeed = 0.05F;
	private float walkingSpeed = 0.1F;

	public float m_35942_() {
		return flyingSpeed;
	}

	public void m_35943_(float speed) {
		flyingSpeed = speed;
	}

	public float m_35947_() {
		return walkingSpeed;
	}

	public void m_35948_(float speed) {
		walkingSpeed = speed;
	}

	/** Takes the other abilities' values (as the client takes the server's). */
	public void copyFrom(Abilities other) {
		f_35934_ = other.f_35934_;
		f_35935_ = other.f_35935_;
		f_35936_ = other.f_35936_;
		f_35937_ = other.f_35937_;
		f_35938_ = other.f_35938_;
		flyingSpeed = other.flyingSpeed;
		walkingSpeed = other.walkingSpeed;
	}

	@Override
	public String toString() {
		return "Abilities{invulnerable=" + f_35934_ + ", flying=" + f_35935_ + ", mayfly=" + f_35936_ + ", instabuild=" + f_35937_ + ", mayBuild=" + f_35938_ + "}";
	}
}
