package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.block.CaptainBarrackSpawnerBlock;
import alrorix.deephantom15.com.block.CrystalizeBlockBlock;
import alrorix.deephantom15.com.block.CrystalizeLogBlock;
import alrorix.deephantom15.com.block.FakeSnowBlockBlock;
import alrorix.deephantom15.com.block.HmblockBlock;
import alrorix.deephantom15.com.block.HuecoMundoPortalBlock;
import alrorix.deephantom15.com.block.PortalBlockBlock;
import alrorix.deephantom15.com.block.RealmBlockBlock;
import alrorix.deephantom15.com.block.SSGrassBlockBlock;
import alrorix.deephantom15.com.block.ZanpakutoAltarBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred block registry for the "alrorix" namespace. Each supplier runs only when Forge
 * fires the block registry event, so the fields hold no block until then and get() before
 * registration fails.
 */
public class AlrorixModBlocks {
	/**
	 * REGISTRY must be attached to the mod event bus elsewhere, or none of these entries ever
	 * reach the game.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "alrorix");
	/**
	 * Each string is the registry path under "alrorix"; renaming one changes the block id and
	 * breaks saved worlds and data files that reference the old name.
	 */
	public static final RegistryObject<Block> REALM_BLOCK = REGISTRY.register("realm_block", () -> new RealmBlockBlock());
	public static final RegistryObject<Block> PORTAL_BLOCK = REGISTRY.register("portal_block", () -> new PortalBlockBlock());
	public static final RegistryObject<Block> HMBLOCK = REGISTRY.register("hmblock", () -> new HmblockBlock());
	public static final RegistryObject<Block> HUECO_MUNDO_PORTAL = REGISTRY.register("hueco_mundo_portal", () -> new HuecoMundoPortalBlock());
	public static final RegistryObject<Block> CRYSTALIZE_LOG = REGISTRY.register("crystalize_log", () -> new CrystalizeLogBlock());
	public static final RegistryObject<Block> CAPTAIN_BARRACK_SPAWNER = REGISTRY.register("captain_barrack_spawner", () -> new CaptainBarrackSpawnerBlock());
	public static final RegistryObject<Block> SS_GRASS_BLOCK = REGISTRY.register("ss_grass_block", () -> new SSGrassBlockBlock());
	public static final RegistryObject<Block> ZANPAKUTO_ALTAR = REGISTRY.register("zanpakuto_altar", () -> new ZanpakutoAltarBlock());
	public static final RegistryObject<Block> CRYSTALIZE_BLOCK = REGISTRY.register("crystalize_block", () -> new CrystalizeBlockBlock());
	public static final RegistryObject<Block> FAKE_SNOW_BLOCK = REGISTRY.register("fake_snow_block", () -> new FakeSnowBlockBlock());
}
