// Stand-in for Forge's LivingEvent, written for this mod: an event about one living entity; its tick and its jump.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.event.entity.EntityEvent;

import net.minecraft.world.entity.LivingEntity;

public class LivingEvent extends EntityEvent {
	private final LivingEntity livingEntity;

	public LivingEvent(LivingEntity entity) {
		super(entity);
		this.livingEntity = entity;
	}

	@Override
	public LivingEntity getEntity() {
		return livingEntity;
	}

	/** Posted each tick of a living entity, before its own update; canceling it skips that tick. */
	@net.minecraftforge.eventbus.api.Cancelable
	public static class LivingTickEvent extends LivingEvent {
		public LivingTickEvent(LivingEntity entity) {
			super(entity);
		}
	}

	/** Posted when a living entity jumps. */
	public static class LivingJumpEvent extends LivingEvent {
		public LivingJumpEvent(LivingEntity entity) {
			super(entity);
		}
	}
}
