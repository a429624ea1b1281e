// Stand-in for Forge's ForgeSpawnEggItem, written for this mod: a spawn egg of a mob type that is registered later (a supplier), with
// its two colours; a right-click on a block spawns the mob on top of it (the egg is used up unless the player builds instantly).
package net.minecraftforge.common;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
	private final int backgroundColor;
	private final int highlightColor;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.typeSupplier = type;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	/** The colour of the egg's base (layer 0) or of its spots (layer 1), as ARGB. */
	public int m_43211_(int layer) {
		return layer == 0 ? backgroundColor : highlightColor;
	}

	/** The type of mob the egg spawns (a stack's tag does not change it here). */
	public EntityType<?> m_43228_(@Nullable CompoundTag tag) {
		return typeSupplier.get();
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		if (level.m_5776_())
			return InteractionResult.SUCCESS;
		// Only an air block is spawned into here, while Minecraft also spawns inside a block with
		// no collision shape and sets a clicked spawner's mob.
		BlockPos pos = level.m_8055_(context.m_8083_()).m_60795_() ? context.m_8083_() : context.m_8083_().m_121945_(context.m_43719_());
		var entity = m_43228_(context.m_43722_().m_41783_()).m_20615_(level);
		if (entity == null)
			return InteractionResult.PASS;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
		level.m_7967_(entity);
		Player player = context.m_43723_();
		if (player == null || !player.m_150110_().f_35937_)
			context.m_43722_().m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
