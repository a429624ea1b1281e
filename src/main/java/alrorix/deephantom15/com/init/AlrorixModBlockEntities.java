package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.block.entity.ZanpakutoAltarTileEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred block entity register for the "alrorix" namespace. The altar's type is built when Forge
 * fires the block entity registry event, after the blocks, so AlrorixModBlocks.ZANPAKUTO_ALTAR is
 * filled by then. REGISTRY must be attached to the mod event bus like the other registers.
 */
public class AlrorixModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "alrorix");
	/**
	 * The lambda runs only when the register fires, so calling ZANPAKUTO_ALTAR.get() before that
	 * fails. Only the altar block is passed, so no other block carries this type.
	 */
	public static final RegistryObject<BlockEntityType<ZanpakutoAltarTileEntity>> ZANPAKUTO_ALTAR = REGISTRY.register("zanpakuto_altar",
			() -> BlockEntityType.Builder.m_155273_(ZanpakutoAltarTileEntity::new, AlrorixModBlocks.ZANPAKUTO_ALTAR.get()).m_58966_(null));
}
