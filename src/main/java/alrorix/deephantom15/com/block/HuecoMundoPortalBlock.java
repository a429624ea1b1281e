package alrorix.deephantom15.com.block;

import alrorix.deephantom15.com.init.AlrorixModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

/**
 * The portal to the "alrorix:hueco_mundo" dimension, lit by the hueco_mundo item. A player inside it
 * goes to Hueco Mundo, or back to the overworld when already there, at the same coordinates; the trip
 * does nothing while the destination level does not exist.
 */
public class HuecoMundoPortalBlock extends Block {
	public HuecoMundoPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_().m_278166_(PushReaction.BLOCK)
				.m_60918_(SoundType.f_56744_).m_60978_(-1.0F).m_60953_(s -> 0).m_222994_());
	}

	/**
	 * Random ticks do nothing here: the portal spawns no mobs.
	 */
	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
	}

	/**
	 * Lights the portal at pos, when that position is empty.
	 */
	public static void portalSpawn(Level world, BlockPos pos) {
		// An occupied position is left as it is, so lighting never replaces a block.
		if (world.m_8055_(pos).m_60795_())
			world.m_7731_(pos, AlrorixModBlocks.HUECO_MUNDO_PORTAL.get().m_49966_(), 3);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Only server-side players travel; every other entity passes through untouched.
		if (entity instanceof ServerPlayer _player && !world.m_5776_()) {
			// The key is built from this id on each contact, so the id must match the dimension's
			// registration.
			ResourceKey<Level> huecoMundo = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:hueco_mundo"));
			// The keys are compared with !=, so this relies on one shared key object per id.
			// Inside Hueco Mundo the target is Level.f_46428_; from any other level it is Hueco
			// Mundo.
			teleportToDimension(_player, _player.m_9236_().m_46472_() != huecoMundo ? huecoMundo : Level.f_46428_);
		}
	}

	private void teleportToDimension(ServerPlayer _player, ResourceKey<Level> destinationType) {
		// When the destination level is absent this is null, and nothing is sent or moved.
		ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
		if (nextLevel != null) {
			_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
			// Position, yaw and pitch carry over unchanged; nothing here scales coordinates or
			// builds a portal on arrival.
			_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
			// After the move the abilities and every active effect are sent again, so the client's
			// copy matches the server in the new level.
			_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
			for (MobEffectInstance _effectinstance : _player.m_21220_())
				_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
			_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
		}
	}
}
