/*
 * Defines a tamable, GeckoLib-animated summon that follows its owner, attacks whatever hurt its
 * owner or what the owner hurt, fights back, and hunts monsters that RyujinSummonCheckProcedure
 * accepts. Two synced strings carry the requested animation and the texture name. The local
 * animationprocedure field decides which of the two animation controllers supplies a clip, so the
 * controllers hand off to each other only through that field. After the inherited m_6075_ step,
 * RyujinSummonSwordsmanAIProcedure receives the level, the position and the entity.
 */
package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.procedures.RyujinSummonCheckProcedure;
import alrorix.deephantom15.com.procedures.RyujinSummonSwordsmanAIProcedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A burnt swordsman of Ryujin Jakka's army, summoned for its owner.
 */
public class RyujinSummonSwordsmanEntity extends TamableAnimal implements GeoEntity {
	/**
	 * Both accessors hold String values in the entity's synced data, and ANIMATION and TEXTURE are
	 * read back through getSyncedAnimation and getTexture.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RyujinSummonSwordsmanEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RyujinSummonSwordsmanEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * One cache per entity instance, and getAnimatableInstanceCache returns this same object on
	 * every call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The animation that the "procedure" controller plays, handed over from the synced ANIMATION by EntityAnimationFactory; "empty"
	 * when none is asked for, and then the "movement" controller walks or idles.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read: the entity is built from the registered RYUJIN_SUMMON_SWORDSMAN type
	 * and the given world.
	 */
	public RyujinSummonSwordsmanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AlrorixModEntities.RYUJIN_SUMMON_SWORDSMAN.get(), world);
	}

	public RyujinSummonSwordsmanEntity(EntityType<RyujinSummonSwordsmanEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Registers the starting values: ANIMATION is "undefined" and TEXTURE is the swordsman's own
	 * texture name, until setAnimation or setTexture overwrites them.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "ryujin_summon_swordsman");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Movement goals go into f_21345_ and targeting goals into f_21346_, and each selector
		// numbers its own goals, which is why 1 and 2 appear in both. The melee goal chases at
		// 1.2. Its reach value is the goal mob's m_20205_ squared plus the target's m_20205_; with
		// 0.6 for both, that gives 0.36 + 0.6 = 0.96.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Follows the owner at speed 1, starting once 10 blocks away and stopping within 2; the
		// last false is passed through unchanged.
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false));
		// Targets are ordered by owner first: what hurt the owner, then what the owner hurt, then
		// whoever hurt this swordsman, and only after those a nearby monster.
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		// The army attacks monsters, never its own soldiers.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Monster.class, 10, false, false, target -> RyujinSummonCheckProcedure.execute(target)));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	/**
	 * The inherited step runs first, then the AI procedure acts on the level, the x, y, z position
	 * and this entity.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		RyujinSummonSwordsmanAIProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Returns a fresh swordsman made from the registered type in serverWorld; nothing from this
	 * entity or from ageable is carried over.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return AlrorixModEntities.RYUJIN_SUMMON_SWORDSMAN.get().m_20615_(serverWorld);
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and overrides five attributes, keeping the builder that each
	 * m_22268_ call returns for the next call.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	/**
	 * Feeds the looping "movement" controller. While animationprocedure is "empty", it loops
	 * "walk" if the entity moves or its limb swing lies outside (-0.15, 0.15), and "idle"
	 * otherwise. A swing of 0.2 or -0.15 walks even when the entity stands still, while 0.1 idles.
	 * For any other value it returns STOP, leaving the model to the "procedure" controller.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Starts the requested clip only while the controller is STOPPED, so a running clip is not
	 * restarted on each evaluation, and it returns CONTINUE while that clip runs.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reports STOPPED right after the request, the request is
			// dropped. The field returns to "empty", which lets the movement controller take over
			// on its next evaluation, and the controller is reset for the next request.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Only writes the synced ANIMATION value; animationprocedure is left as it is.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers get fixed names and a 4-tick transition. The predicates coordinate them
		// only through animationprocedure.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
