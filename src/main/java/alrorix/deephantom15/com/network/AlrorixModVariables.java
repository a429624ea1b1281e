/*
 * Holds the mod's saved state and keeps clients in step with the server. Per-player values live in
 * a PlayerVariables object that PlayerVariablesProvider attaches to each real player; it is saved
 * through writeNBT and readNBT, copied across respawn in clonePlayer, and sent to that player's
 * client as a PlayerVariablesSyncMessage on login, respawn and dimension change. World-wide
 * settings live in MapVariables, one saved-data entry on the server, mirrored on each client in a
 * static clientSide copy that SavedDataSyncMessage replaces. Both message types must be registered
 * in the common-setup handler, and the capability in the capability-registration handler, before
 * any of this runs. Every field travels under a key named after it, so its declaration, its write
 * and its read must change together.
 */
package alrorix.deephantom15.com.network;

import alrorix.deephantom15.com.AlrorixMod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: PlayerVariables, a capability on every player, saved with the player and
 * synced to that player's client; MapVariables, the world's saved data, synced to every client;
 * and the clan name lists, kept for the session.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlrorixModVariables {
	/**
	 * Five static lists shared by all code in the process. Nothing in this file fills, saves or
	 * syncs them, so they start empty on each launch. They match on client and server only if
	 * other code fills them the same way on both.
	 */
	public static List<Object> clan_common = new ArrayList<>();
	public static List<Object> clan_rare = new ArrayList<>();
	public static List<Object> clan_epic = new ArrayList<>();
	public static List<Object> clan_legendary = new ArrayList<>();
	public static List<Object> clan_supreme = new ArrayList<>();

	/**
	 * Registers the two message types, each with its encoder, its decoding constructor and its
	 * handler, so that the send calls further down have a codec. The two overloads named init
	 * differ only in the event they take, and the MOD bus subscription on the class routes both of
	 * them.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		AlrorixMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		// PlayerVariablesSyncMessage is registered the same way as the saved-data message: buffer
		// encodes the message, the FriendlyByteBuf constructor decodes it, and handler applies it.
		AlrorixMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering PlayerVariables is what lets PLAYER_VARIABLES_CAPABILITY resolve. Every
	 * getCapability lookup in this file compares against that one constant, so the lookups stay
	 * empty until this has run.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Subscribed on the default game event bus, unlike the outer class. Each handler does its work
	 * only when the entity's level passes the same side test that syncData uses, which its own
	 * comment ties to the server, so the packets always go out from there.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// On login the player's own variables are sent first, then the world's MapVariables,
			// both to this one player only, so the client's clientSide copy is filled from the
			// start. The cast to ServerPlayer depends on the side test above. If the capability is
			// missing, orElse supplies a fresh PlayerVariables and the client receives the default
			// values.
			if (!event.getEntity().m_9236_().m_5776_()) {
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				AlrorixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()),
						new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
			}
		}

		/**
		 * Respawn resends only the player variables. MapVariables belongs to the world rather than
		 * to the player, so it is sent again only through syncData.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Same resend as on respawn, triggered here by a change of dimension, so the client's
			// copy is refreshed each time.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Every variable survives death and the return from the End: the respawn procedures read
		 * the saved armor and stats back after death. Only the exp charms' bonus (double_exp) is
		 * lost on death, as their effect is.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// If either entity lacks the capability, orElse hands back a throwaway instance. A
			// missing original copies all the defaults into the clone, and a missing clone lets
			// the copy go nowhere.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through writeNBT and then readNBT, so every saved key moves in one
			// step, and a field left out of either method is not carried over. Example: a player
			// with stat_level 12 and double_exp 2 who dies comes back with stat_level 12 and
			// double_exp 0. Leaving the End, where isWasDeath is false, keeps double_exp at 2.
			clone.readNBT(original.writeNBT());
			if (event.isWasDeath())
				clone.double_exp = 0;
		}
	}

	/**
	 * World-wide values, with one instance per world on the server and one mirror per client. Each
	 * field is written by m_7176_ and read by read under the same key. A new field needs a line in
	 * both methods; otherwise it is lost on save, or comes back as whatever the getter gives for a
	 * key that is not there.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Name of the saved entry that get looks up. If it changes, existing worlds no longer find
		 * their old entry and start from a fresh MapVariables.
		 */
		public static final String DATA_NAME = "alrorix_mapvars";
		/**
		 * The initial values below hold only for an instance built by the no-argument constructor.
		 * get makes such an instance when no saved entry exists, and clientSide starts as one on
		 * the client.
		 */
		public double id_global = 0;
		public boolean config_blockBreak = false;
		public double config_maxReiatsu = 0;
		public double config_expAmount = 0;
		public double config_reishiAmount = 0;
		public double config_bankaiBarMax = 0;

		/**
		 * Builds an instance from a tag. The server uses it when it loads the saved entry, and a
		 * client uses it when it decodes a SavedDataSyncMessage, so both paths share the same
		 * read.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Reads back the six keys that m_7176_ writes. Any key that is not in the tag leaves its
		 * field with the getter's value for an absent key, not with the initializer above.
		 */
		public void read(CompoundTag nbt) {
			id_global = nbt.m_128459_("id_global");
			config_blockBreak = nbt.m_128471_("config_blockBreak");
			config_maxReiatsu = nbt.m_128459_("config_maxReiatsu");
			config_expAmount = nbt.m_128459_("config_expAmount");
			config_reishiAmount = nbt.m_128459_("config_reishiAmount");
			config_bankaiBarMax = nbt.m_128459_("config_bankaiBarMax");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Fills the tag it is given and returns that same tag. SavedDataSyncMessage.buffer
			// passes a new empty tag, so the packet carries exactly these six keys.
			nbt.m_128347_("id_global", id_global);
			nbt.m_128379_("config_blockBreak", config_blockBreak);
			nbt.m_128347_("config_maxReiatsu", config_maxReiatsu);
			nbt.m_128347_("config_expAmount", config_expAmount);
			nbt.m_128347_("config_reishiAmount", config_reishiAmount);
			nbt.m_128347_("config_bankaiBarMax", config_bankaiBarMax);
			return nbt;
		}

		/** Marks the data to be saved and, on the server, sends it to every client. */
		public void syncData(LevelAccessor world) {
			// Marking the data is what gets the changed values saved. Code that changes a field
			// must then call syncData, or the change may reach neither the disk nor the clients.
			// Example: set config_maxReiatsu to 500 on the server and call syncData, and each
			// client's clientSide becomes an instance holding 500.
			this.m_77762_();
			// Only a Level can pass this test. Any other LevelAccessor still gets the save mark
			// above, but nothing is broadcast.
			if (world instanceof Level && !world.m_5776_())
				AlrorixMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client copy that get returns for any world that is not a ServerLevelAccessor. It starts
		 * as a zeroed instance and is swapped whole by SavedDataSyncMessage.handler; that handler
		 * never edits it in place.
		 */
		static MapVariables clientSide = new MapVariables();

		/** The server's copy, kept with the overworld, or on the client the copy last synced. */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// The server copy is fetched by DATA_NAME through the overworld's storage. load
				// and the no-argument constructor are passed so the storage can build the instance
				// either from the saved tag or from scratch, and every dimension reaches the same
				// instance this way.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Any other accessor, a client level included, gets the last synced copy. Changes
				// made to it stay on that client.
				return clientSide;
			}
		}
	}

	/**
	 * Carries a whole MapVariables from the server to clients. The encoder writes it as one tag,
	 * and the decoding constructor rebuilds a new instance from that tag.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding always produces a fresh MapVariables, so the receiving side does not share
			// an object with the sender.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		/**
		 * Keeps a reference to the given data rather than a copy. Its fields are read only when
		 * buffer encodes the message.
		 */
		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// The whole state is written as one compound built by m_7176_. Example: with
			// config_blockBreak true and the five numbers at zero, the packet still carries all
			// six keys.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the swap on the game thread instead of the network thread, so
			// clientSide is not replaced while game code is reading it.
			context.enqueueWork(() -> {
				// Only the client-bound direction assigns clientSide. A copy that arrives on the
				// server is accepted and ignored.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT)
					MapVariables.clientSide = message.data;
			});
			// The packet is marked handled at once, outside the queued work, whether or not the
			// direction matched.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Token-based handle to the capability. It can't be used for lookups until the registration in
	 * init(RegisterCapabilitiesEvent) has run.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players get the capability. A FakePlayer gets none, so every orElse
			// fallback gives it a throwaway instance whose changes are lost. The key
			// alrorix:player_variables is the name under which serializeNBT's tag is stored with
			// the entity, so renaming it drops the data of existing players.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("alrorix", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional wraps this single object, so every lookup through getCapability returns
		 * the same PlayerVariables that serializeNBT writes and deserializeNBT fills.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
			// Any other capability gets an empty optional. The side argument is never consulted,
			// so a null side, as passed throughout this file, works.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading use the same writeNBT and readNBT that clonePlayer and both sync
			// paths use, so all of these paths agree on one set of keys.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * A bag of public fields with no checks, changed by code outside this file. writeNBT and
	 * readNBT carry the fields to disk, across respawn and to the client.
	 */
	public static class PlayerVariables {
		/**
		 * The initial values below hold only for a new instance. readNBT assigns every field, so
		 * after a load or a sync any field whose key is absent from the tag takes the getter's
		 * value for a missing key, not the initializer shown here.
		 */
		public boolean Qhud_toggle = false;
		/**
		 * Each ItemStack field starts from the shared constant f_41583_. It is written as a nested
		 * compound and read back through ItemStack.m_41712_.
		 */
		public ItemStack b_chest = ItemStack.f_41583_;
		public ItemStack b_foot = ItemStack.f_41583_;
		public ItemStack b_head = ItemStack.f_41583_;
		public ItemStack b_leg = ItemStack.f_41583_;
		public boolean ba_path_selected = false;
		public String ba_path_type = "";
		public double bar_bankai = 0;
		public double cd_dodge = 0;
		public double cd_meditate = 0;
		public double cd_transform = 0;
		public double cd_visored = 0;
		public double chargeReiatsu_timer = 0;
		public boolean charge_reiatsu = false;
		public double combat_cd = 0;
		/**
		 * combat_skill starts at 1 and combat_skillMax at 5, while the other combat numbers start
		 * at zero. combat_useSkill starts true.
		 */
		public double combat_skill = 1;
		public double combat_skillCost = 0;
		public double combat_skillMax = 5;
		public String combat_skillName = "";
		public boolean combat_useSkill = true;
		public String display_skillNames = "";
		/**
		 * The only field that clonePlayer clears, and only on death. Every other field survives
		 * the clone.
		 */
		public double double_exp = 0;
		public boolean dual_type = false;
		public boolean dual_typeShikai = false;
		public boolean first_weapon = false;
		public String fist_1 = "";
		public String fist_2 = "";
		public String fist_3 = "";
		public String fist_4 = "";
		public String fist_5 = "";
		public String fist_6 = "";
		public double id_player = 0;
		public double james_summon = 0;
		public boolean kazeshini_orb = false;
		public double mastery_hakuda = 0;
		public double mastery_kendo = 0;
		public double mastery_kido = 0;
		public double mastery_point = 0;
		public double mastery_pointTotal = 0;
		public boolean meditateOn = false;
		public double movement_charge = 0;
		public double path_fullbringer = 0;
		public double path_hollow = 0;
		public double path_quincy = 0;
		public double path_shinigami = 0;
		public boolean playerForm_mugetsu = false;
		/**
		 * player_On is one of the few booleans that start true; the others are stat_gainExp,
		 * stat_levelUP and combat_useSkill.
		 */
		public boolean player_On = true;
		public String player_clan = "";
		public boolean player_invisible = false;
		public double player_rank = 0;
		public double player_summon = 0;
		public String quest_daily1 = "";
		public String quest_daily2 = "";
		public String quest_daily3 = "";
		public String quest_dailyTitle = "";
		public String quest_guiDisplay1 = "";
		public String quest_guiDisplay2 = "";
		public String quest_guiDisplay3 = "";
		public String quest_guiDisplayTitle = "";
		public double quest_hollow_kill = 0;
		public String quest_line1 = "";
		public String quest_line2 = "";
		public String quest_line3 = "";
		public double quest_number = 0;
		public boolean quest_pinned = false;
		public double quest_rank = 0;
		public String quest_rankLine1 = "";
		public String quest_rankLine2 = "";
		public String quest_rankLine3 = "";
		public String quest_rankTitle = "";
		public double quest_soulBurial = 0;
		public String quest_title = "";
		public String quest_type = "";
		public ItemStack s_body = ItemStack.f_41583_;
		public ItemStack s_boot = ItemStack.f_41583_;
		public ItemStack s_head = ItemStack.f_41583_;
		public ItemStack s_leg = ItemStack.f_41583_;
		public boolean shinigami_bankai = false;
		public boolean shinigami_bankaiON = false;
		public boolean shinigami_shikai = false;
		public boolean shinigami_shikaiON = false;
		public boolean shinigami_trueZanpakuto = false;
		public boolean shinigami_trueZanpakutoON = false;
		/**
		 * The skillSlot, skill, stage_I and stage_II fields, five of each, start as the text
		 * Empty. Every other String field starts as an empty string.
		 */
		public String skillSlot_1 = "Empty";
		public String skillSlot_2 = "Empty";
		public String skillSlot_3 = "Empty";
		public String skillSlot_4 = "Empty";
		public String skillSlot_5 = "Empty";
		public String skill_1 = "Empty";
		public String skill_2 = "Empty";
		public String skill_3 = "Empty";
		public String skill_4 = "Empty";
		public String skill_5 = "Empty";
		public double skill_charging = 0;
		public boolean skill_chargingON = false;
		public boolean skill_movement = false;
		public double slotCD_1 = 0;
		public double slotCD_2 = 0;
		public double slotCD_3 = 0;
		public double slotCD_4 = 0;
		public double slotCD_5 = 0;
		public double soulType_dark = 0;
		public double soulType_fire = 0;
		public double soulType_ice = 0;
		public double soulType_light = 0;
		public double soulType_mind = 0;
		public double soulType_poison = 0;
		public double soulType_power = 0;
		public double soulType_speed = 0;
		public double soulType_wind = 0;
		/**
		 * soul_amount starts at 10, while the other numeric soul fields start at zero.
		 */
		public double soul_amount = 10;
		public String soul_command = "";
		public ItemStack soul_item = ItemStack.f_41583_;
		public ItemStack soul_item2nd = ItemStack.f_41583_;
		public double soul_itemAmount = 0;
		public ItemStack soul_itemBankai = ItemStack.f_41583_;
		public ItemStack soul_itemBankai2nd = ItemStack.f_41583_;
		public ItemStack soul_itemShikai = ItemStack.f_41583_;
		public ItemStack soul_itemShikai2nd = ItemStack.f_41583_;
		public String soul_weapon = "";
		public String spell_1 = "";
		public String spell_10 = "";
		public String spell_2 = "";
		public String spell_3 = "";
		public String spell_4 = "";
		public String spell_5 = "";
		public String spell_6 = "";
		public String spell_7 = "";
		public String spell_8 = "";
		public String spell_9 = "";
		public String spell_name = "";
		public String spell_sp = "";
		public boolean stage2_ON = false;
		public boolean stage3_ON = false;
		public String stage_II_1 = "Empty";
		public String stage_II_2 = "Empty";
		public String stage_II_3 = "Empty";
		public String stage_II_4 = "Empty";
		public String stage_II_5 = "Empty";
		public String stage_I_1 = "Empty";
		public String stage_I_2 = "Empty";
		public String stage_I_3 = "Empty";
		public String stage_I_4 = "Empty";
		public String stage_I_5 = "Empty";
		public double statBonus_agi = 0;
		public double statBonus_def = 0;
		public double statBonus_hp = 0;
		public double statBonus_spr = 0;
		public double statBonus_str = 0;
		public double statTemp_def = 0;
		public double statTemp_spr = 0;
		public double statTemp_str = 0;
		public double stat_agility = 0;
		public double stat_currentDefense = 0;
		public double stat_currentHealth = 0;
		public double stat_currentReiatsu = 0;
		public double stat_currentSpirit = 0;
		public double stat_currentStrength = 0;
		public double stat_defense = 0;
		public double stat_exp = 0;
		public double stat_expOF = 0;
		public boolean stat_gainExp = true;
		public double stat_health = 0;
		/**
		 * A player who has no saved tag yet keeps stat_level 1, stat_maxExp 100 and stat_maxLevel
		 * 100 until the first readNBT replaces them.
		 */
		public double stat_level = 1;
		public boolean stat_levelUP = true;
		public double stat_maxAgility = 0;
		public double stat_maxDefense = 0;
		public double stat_maxExp = 100;
		public double stat_maxHealth = 0;
		public double stat_maxLevel = 100;
		public double stat_maxReiatsu = 0;
		public double stat_maxSpirit = 0;
		public double stat_maxStrength = 0;
		public double stat_playerBond = 0;
		public double stat_point = 0;
		public double stat_pointTotal = 0;
		public String stat_rank = "";
		public double stat_reiatsu = 0;
		public double stat_soulCoin = 0;
		public double stat_spirit = 0;
		public double stat_strength = 0;
		public String sword_1 = "";
		public String sword_2 = "";
		public String sword_3 = "";
		public String sword_4 = "";
		public String sword_5 = "";
		public String sword_6 = "";
		public ItemStack temp_offhand = ItemStack.f_41583_;
		public double timer_dodge = 0;
		public double timer_meditate = 0;
		public double timer_slot1 = 0;
		public double timer_slot2 = 0;
		public double timer_slot3 = 0;
		public double timer_slot4 = 0;
		public double timer_slot5 = 0;
		public ItemStack trigger_item = ItemStack.f_41583_;
		public boolean unlock_stage2 = false;
		public boolean unlock_stage3 = false;
		public double visored_Exp = 0;
		public boolean visored_ON = false;
		public ItemStack visored_mask = ItemStack.f_41583_;
		public boolean visored_maskPicked = false;
		public double visored_mastery = 0;
		public double visored_timer = 0;
		public String visored_type = "";
		public boolean visored_unlock = false;
		public boolean weapon_mode = false;
		public double weapon_switch = 0;
		public boolean zanpakuto_selected = false;

		/** Sends these variables from the server to the client of the player they belong to. */
		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer gets a packet. Any other entity, including a client-side player,
			// makes this call send nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				AlrorixMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes every field under a key equal to its name and returns the new CompoundTag. The
		 * tag is looked up by key, so the order of the puts does not matter; spell_10 sitting
		 * between spell_1 and spell_2 changes nothing.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("Qhud_toggle", Qhud_toggle);
			// Each stack is saved into its own new compound and nested under its key. The put runs
			// for every slot, so an empty stack still leaves an entry under its key.
			nbt.m_128365_("b_chest", b_chest.m_41739_(new CompoundTag()));
			nbt.m_128365_("b_foot", b_foot.m_41739_(new CompoundTag()));
			nbt.m_128365_("b_head", b_head.m_41739_(new CompoundTag()));
			nbt.m_128365_("b_leg", b_leg.m_41739_(new CompoundTag()));
			nbt.m_128379_("ba_path_selected", ba_path_selected);
			nbt.m_128359_("ba_path_type", ba_path_type);
			nbt.m_128347_("bar_bankai", bar_bankai);
			nbt.m_128347_("cd_dodge", cd_dodge);
			nbt.m_128347_("cd_meditate", cd_meditate);
			nbt.m_128347_("cd_transform", cd_transform);
			nbt.m_128347_("cd_visored", cd_visored);
			nbt.m_128347_("chargeReiatsu_timer", chargeReiatsu_timer);
			nbt.m_128379_("charge_reiatsu", charge_reiatsu);
			nbt.m_128347_("combat_cd", combat_cd);
			nbt.m_128347_("combat_skill", combat_skill);
			nbt.m_128347_("combat_skillCost", combat_skillCost);
			nbt.m_128347_("combat_skillMax", combat_skillMax);
			nbt.m_128359_("combat_skillName", combat_skillName);
			nbt.m_128379_("combat_useSkill", combat_useSkill);
			nbt.m_128359_("display_skillNames", display_skillNames);
			nbt.m_128347_("double_exp", double_exp);
			nbt.m_128379_("dual_type", dual_type);
			nbt.m_128379_("dual_typeShikai", dual_typeShikai);
			nbt.m_128379_("first_weapon", first_weapon);
			nbt.m_128359_("fist_1", fist_1);
			nbt.m_128359_("fist_2", fist_2);
			nbt.m_128359_("fist_3", fist_3);
			nbt.m_128359_("fist_4", fist_4);
			nbt.m_128359_("fist_5", fist_5);
			nbt.m_128359_("fist_6", fist_6);
			nbt.m_128347_("id_player", id_player);
			nbt.m_128347_("james_summon", james_summon);
			nbt.m_128379_("kazeshini_orb", kazeshini_orb);
			nbt.m_128347_("mastery_hakuda", mastery_hakuda);
			nbt.m_128347_("mastery_kendo", mastery_kendo);
			nbt.m_128347_("mastery_kido", mastery_kido);
			nbt.m_128347_("mastery_point", mastery_point);
			nbt.m_128347_("mastery_pointTotal", mastery_pointTotal);
			nbt.m_128379_("meditateOn", meditateOn);
			nbt.m_128347_("movement_charge", movement_charge);
			nbt.m_128347_("path_fullbringer", path_fullbringer);
			nbt.m_128347_("path_hollow", path_hollow);
			nbt.m_128347_("path_quincy", path_quincy);
			nbt.m_128347_("path_shinigami", path_shinigami);
			nbt.m_128379_("playerForm_mugetsu", playerForm_mugetsu);
			nbt.m_128379_("player_On", player_On);
			nbt.m_128359_("player_clan", player_clan);
			nbt.m_128379_("player_invisible", player_invisible);
			nbt.m_128347_("player_rank", player_rank);
			nbt.m_128347_("player_summon", player_summon);
			nbt.m_128359_("quest_daily1", quest_daily1);
			nbt.m_128359_("quest_daily2", quest_daily2);
			nbt.m_128359_("quest_daily3", quest_daily3);
			nbt.m_128359_("quest_dailyTitle", quest_dailyTitle);
			nbt.m_128359_("quest_guiDisplay1", quest_guiDisplay1);
			nbt.m_128359_("quest_guiDisplay2", quest_guiDisplay2);
			nbt.m_128359_("quest_guiDisplay3", quest_guiDisplay3);
			nbt.m_128359_("quest_guiDisplayTitle", quest_guiDisplayTitle);
			nbt.m_128347_("quest_hollow_kill", quest_hollow_kill);
			nbt.m_128359_("quest_line1", quest_line1);
			nbt.m_128359_("quest_line2", quest_line2);
			nbt.m_128359_("quest_line3", quest_line3);
			nbt.m_128347_("quest_number", quest_number);
			nbt.m_128379_("quest_pinned", quest_pinned);
			nbt.m_128347_("quest_rank", quest_rank);
			nbt.m_128359_("quest_rankLine1", quest_rankLine1);
			nbt.m_128359_("quest_rankLine2", quest_rankLine2);
			nbt.m_128359_("quest_rankLine3", quest_rankLine3);
			nbt.m_128359_("quest_rankTitle", quest_rankTitle);
			nbt.m_128347_("quest_soulBurial", quest_soulBurial);
			nbt.m_128359_("quest_title", quest_title);
			nbt.m_128359_("quest_type", quest_type);
			nbt.m_128365_("s_body", s_body.m_41739_(new CompoundTag()));
			nbt.m_128365_("s_boot", s_boot.m_41739_(new CompoundTag()));
			nbt.m_128365_("s_head", s_head.m_41739_(new CompoundTag()));
			nbt.m_128365_("s_leg", s_leg.m_41739_(new CompoundTag()));
			nbt.m_128379_("shinigami_bankai", shinigami_bankai);
			nbt.m_128379_("shinigami_bankaiON", shinigami_bankaiON);
			nbt.m_128379_("shinigami_shikai", shinigami_shikai);
			nbt.m_128379_("shinigami_shikaiON", shinigami_shikaiON);
			nbt.m_128379_("shinigami_trueZanpakuto", shinigami_trueZanpakuto);
			nbt.m_128379_("shinigami_trueZanpakutoON", shinigami_trueZanpakutoON);
			nbt.m_128359_("skillSlot_1", skillSlot_1);
			nbt.m_128359_("skillSlot_2", skillSlot_2);
			nbt.m_128359_("skillSlot_3", skillSlot_3);
			nbt.m_128359_("skillSlot_4", skillSlot_4);
			nbt.m_128359_("skillSlot_5", skillSlot_5);
			nbt.m_128359_("skill_1", skill_1);
			nbt.m_128359_("skill_2", skill_2);
			nbt.m_128359_("skill_3", skill_3);
			nbt.m_128359_("skill_4", skill_4);
			nbt.m_128359_("skill_5", skill_5);
			nbt.m_128347_("skill_charging", skill_charging);
			nbt.m_128379_("skill_chargingON", skill_chargingON);
			nbt.m_128379_("skill_movement", skill_movement);
			nbt.m_128347_("slotCD_1", slotCD_1);
			nbt.m_128347_("slotCD_2", slotCD_2);
			nbt.m_128347_("slotCD_3", slotCD_3);
			nbt.m_128347_("slotCD_4", slotCD_4);
			nbt.m_128347_("slotCD_5", slotCD_5);
			nbt.m_128347_("soulType_dark", soulType_dark);
			nbt.m_128347_("soulType_fire", soulType_fire);
			nbt.m_128347_("soulType_ice", soulType_ice);
			nbt.m_128347_("soulType_light", soulType_light);
			nbt.m_128347_("soulType_mind", soulType_mind);
			nbt.m_128347_("soulType_poison", soulType_poison);
			nbt.m_128347_("soulType_power", soulType_power);
			nbt.m_128347_("soulType_speed", soulType_speed);
			nbt.m_128347_("soulType_wind", soulType_wind);
			nbt.m_128347_("soul_amount", soul_amount);
			nbt.m_128359_("soul_command", soul_command);
			nbt.m_128365_("soul_item", soul_item.m_41739_(new CompoundTag()));
			nbt.m_128365_("soul_item2nd", soul_item2nd.m_41739_(new CompoundTag()));
			nbt.m_128347_("soul_itemAmount", soul_itemAmount);
			nbt.m_128365_("soul_itemBankai", soul_itemBankai.m_41739_(new CompoundTag()));
			nbt.m_128365_("soul_itemBankai2nd", soul_itemBankai2nd.m_41739_(new CompoundTag()));
			nbt.m_128365_("soul_itemShikai", soul_itemShikai.m_41739_(new CompoundTag()));
			nbt.m_128365_("soul_itemShikai2nd", soul_itemShikai2nd.m_41739_(new CompoundTag()));
			nbt.m_128359_("soul_weapon", soul_weapon);
			nbt.m_128359_("spell_1", spell_1);
			nbt.m_128359_("spell_10", spell_10);
			nbt.m_128359_("spell_2", spell_2);
			nbt.m_128359_("spell_3", spell_3);
			nbt.m_128359_("spell_4", spell_4);
			nbt.m_128359_("spell_5", spell_5);
			nbt.m_128359_("spell_6", spell_6);
			nbt.m_128359_("spell_7", spell_7);
			nbt.m_128359_("spell_8", spell_8);
			nbt.m_128359_("spell_9", spell_9);
			nbt.m_128359_("spell_name", spell_name);
			nbt.m_128359_("spell_sp", spell_sp);
			nbt.m_128379_("stage2_ON", stage2_ON);
			nbt.m_128379_("stage3_ON", stage3_ON);
			nbt.m_128359_("stage_II_1", stage_II_1);
			nbt.m_128359_("stage_II_2", stage_II_2);
			nbt.m_128359_("stage_II_3", stage_II_3);
			nbt.m_128359_("stage_II_4", stage_II_4);
			nbt.m_128359_("stage_II_5", stage_II_5);
			nbt.m_128359_("stage_I_1", stage_I_1);
			nbt.m_128359_("stage_I_2", stage_I_2);
			nbt.m_128359_("stage_I_3", stage_I_3);
			nbt.m_128359_("stage_I_4", stage_I_4);
			nbt.m_128359_("stage_I_5", stage_I_5);
			nbt.m_128347_("statBonus_agi", statBonus_agi);
			nbt.m_128347_("statBonus_def", statBonus_def);
			nbt.m_128347_("statBonus_hp", statBonus_hp);
			nbt.m_128347_("statBonus_spr", statBonus_spr);
			nbt.m_128347_("statBonus_str", statBonus_str);
			nbt.m_128347_("statTemp_def", statTemp_def);
			nbt.m_128347_("statTemp_spr", statTemp_spr);
			nbt.m_128347_("statTemp_str", statTemp_str);
			nbt.m_128347_("stat_agility", stat_agility);
			nbt.m_128347_("stat_currentDefense", stat_currentDefense);
			nbt.m_128347_("stat_currentHealth", stat_currentHealth);
			nbt.m_128347_("stat_currentReiatsu", stat_currentReiatsu);
			nbt.m_128347_("stat_currentSpirit", stat_currentSpirit);
			nbt.m_128347_("stat_currentStrength", stat_currentStrength);
			nbt.m_128347_("stat_defense", stat_defense);
			nbt.m_128347_("stat_exp", stat_exp);
			nbt.m_128347_("stat_expOF", stat_expOF);
			nbt.m_128379_("stat_gainExp", stat_gainExp);
			nbt.m_128347_("stat_health", stat_health);
			nbt.m_128347_("stat_level", stat_level);
			nbt.m_128379_("stat_levelUP", stat_levelUP);
			nbt.m_128347_("stat_maxAgility", stat_maxAgility);
			nbt.m_128347_("stat_maxDefense", stat_maxDefense);
			nbt.m_128347_("stat_maxExp", stat_maxExp);
			nbt.m_128347_("stat_maxHealth", stat_maxHealth);
			nbt.m_128347_("stat_maxLevel", stat_maxLevel);
			nbt.m_128347_("stat_maxReiatsu", stat_maxReiatsu);
			nbt.m_128347_("stat_maxSpirit", stat_maxSpirit);
			nbt.m_128347_("stat_maxStrength", stat_maxStrength);
			nbt.m_128347_("stat_playerBond", stat_playerBond);
			nbt.m_128347_("stat_point", stat_point);
			nbt.m_128347_("stat_pointTotal", stat_pointTotal);
			nbt.m_128359_("stat_rank", stat_rank);
			nbt.m_128347_("stat_reiatsu", stat_reiatsu);
			nbt.m_128347_("stat_soulCoin", stat_soulCoin);
			nbt.m_128347_("stat_spirit", stat_spirit);
			nbt.m_128347_("stat_strength", stat_strength);
			nbt.m_128359_("sword_1", sword_1);
			nbt.m_128359_("sword_2", sword_2);
			nbt.m_128359_("sword_3", sword_3);
			nbt.m_128359_("sword_4", sword_4);
			nbt.m_128359_("sword_5", sword_5);
			nbt.m_128359_("sword_6", sword_6);
			nbt.m_128365_("temp_offhand", temp_offhand.m_41739_(new CompoundTag()));
			nbt.m_128347_("timer_dodge", timer_dodge);
			nbt.m_128347_("timer_meditate", timer_meditate);
			nbt.m_128347_("timer_slot1", timer_slot1);
			nbt.m_128347_("timer_slot2", timer_slot2);
			nbt.m_128347_("timer_slot3", timer_slot3);
			nbt.m_128347_("timer_slot4", timer_slot4);
			nbt.m_128347_("timer_slot5", timer_slot5);
			nbt.m_128365_("trigger_item", trigger_item.m_41739_(new CompoundTag()));
			nbt.m_128379_("unlock_stage2", unlock_stage2);
			nbt.m_128379_("unlock_stage3", unlock_stage3);
			nbt.m_128347_("visored_Exp", visored_Exp);
			nbt.m_128379_("visored_ON", visored_ON);
			nbt.m_128365_("visored_mask", visored_mask.m_41739_(new CompoundTag()));
			nbt.m_128379_("visored_maskPicked", visored_maskPicked);
			nbt.m_128347_("visored_mastery", visored_mastery);
			nbt.m_128347_("visored_timer", visored_timer);
			nbt.m_128359_("visored_type", visored_type);
			nbt.m_128379_("visored_unlock", visored_unlock);
			nbt.m_128379_("weapon_mode", weapon_mode);
			nbt.m_128347_("weapon_switch", weapon_switch);
			nbt.m_128379_("zanpakuto_selected", zanpakuto_selected);
			return nbt;
		}

		/**
		 * Overwrites every field from the tag, using the same keys as writeNBT. It undoes writeNBT
		 * only while the two methods list the same keys with matching getter and setter types.
		 */
		public void readNBT(Tag tag) {
			// The cast throws ClassCastException for any tag that is not a compound. writeNBT,
			// serializeNBT and the packet decoder all pass compounds.
			CompoundTag nbt = (CompoundTag) tag;
			Qhud_toggle = nbt.m_128471_("Qhud_toggle");
			b_chest = ItemStack.m_41712_(nbt.m_128469_("b_chest"));
			b_foot = ItemStack.m_41712_(nbt.m_128469_("b_foot"));
			b_head = ItemStack.m_41712_(nbt.m_128469_("b_head"));
			b_leg = ItemStack.m_41712_(nbt.m_128469_("b_leg"));
			ba_path_selected = nbt.m_128471_("ba_path_selected");
			ba_path_type = nbt.m_128461_("ba_path_type");
			bar_bankai = nbt.m_128459_("bar_bankai");
			cd_dodge = nbt.m_128459_("cd_dodge");
			cd_meditate = nbt.m_128459_("cd_meditate");
			cd_transform = nbt.m_128459_("cd_transform");
			cd_visored = nbt.m_128459_("cd_visored");
			chargeReiatsu_timer = nbt.m_128459_("chargeReiatsu_timer");
			charge_reiatsu = nbt.m_128471_("charge_reiatsu");
			combat_cd = nbt.m_128459_("combat_cd");
			combat_skill = nbt.m_128459_("combat_skill");
			combat_skillCost = nbt.m_128459_("combat_skillCost");
			combat_skillMax = nbt.m_128459_("combat_skillMax");
			combat_skillName = nbt.m_128461_("combat_skillName");
			combat_useSkill = nbt.m_128471_("combat_useSkill");
			display_skillNames = nbt.m_128461_("display_skillNames");
			double_exp = nbt.m_128459_("double_exp");
			dual_type = nbt.m_128471_("dual_type");
			dual_typeShikai = nbt.m_128471_("dual_typeShikai");
			first_weapon = nbt.m_128471_("first_weapon");
			fist_1 = nbt.m_128461_("fist_1");
			fist_2 = nbt.m_128461_("fist_2");
			fist_3 = nbt.m_128461_("fist_3");
			fist_4 = nbt.m_128461_("fist_4");
			fist_5 = nbt.m_128461_("fist_5");
			fist_6 = nbt.m_128461_("fist_6");
			id_player = nbt.m_128459_("id_player");
			james_summon = nbt.m_128459_("james_summon");
			kazeshini_orb = nbt.m_128471_("kazeshini_orb");
			mastery_hakuda = nbt.m_128459_("mastery_hakuda");
			mastery_kendo = nbt.m_128459_("mastery_kendo");
			mastery_kido = nbt.m_128459_("mastery_kido");
			mastery_point = nbt.m_128459_("mastery_point");
			mastery_pointTotal = nbt.m_128459_("mastery_pointTotal");
			meditateOn = nbt.m_128471_("meditateOn");
			movement_charge = nbt.m_128459_("movement_charge");
			path_fullbringer = nbt.m_128459_("path_fullbringer");
			path_hollow = nbt.m_128459_("path_hollow");
			path_quincy = nbt.m_128459_("path_quincy");
			path_shinigami = nbt.m_128459_("path_shinigami");
			playerForm_mugetsu = nbt.m_128471_("playerForm_mugetsu");
			player_On = nbt.m_128471_("player_On");
			player_clan = nbt.m_128461_("player_clan");
			player_invisible = nbt.m_128471_("player_invisible");
			player_rank = nbt.m_128459_("player_rank");
			player_summon = nbt.m_128459_("player_summon");
			quest_daily1 = nbt.m_128461_("quest_daily1");
			quest_daily2 = nbt.m_128461_("quest_daily2");
			quest_daily3 = nbt.m_128461_("quest_daily3");
			quest_dailyTitle = nbt.m_128461_("quest_dailyTitle");
			quest_guiDisplay1 = nbt.m_128461_("quest_guiDisplay1");
			quest_guiDisplay2 = nbt.m_128461_("quest_guiDisplay2");
			quest_guiDisplay3 = nbt.m_128461_("quest_guiDisplay3");
			quest_guiDisplayTitle = nbt.m_128461_("quest_guiDisplayTitle");
			quest_hollow_kill = nbt.m_128459_("quest_hollow_kill");
			quest_line1 = nbt.m_128461_("quest_line1");
			quest_line2 = nbt.m_128461_("quest_line2");
			quest_line3 = nbt.m_128461_("quest_line3");
			quest_number = nbt.m_128459_("quest_number");
			quest_pinned = nbt.m_128471_("quest_pinned");
			quest_rank = nbt.m_128459_("quest_rank");
			quest_rankLine1 = nbt.m_128461_("quest_rankLine1");
			quest_rankLine2 = nbt.m_128461_("quest_rankLine2");
			quest_rankLine3 = nbt.m_128461_("quest_rankLine3");
			quest_rankTitle = nbt.m_128461_("quest_rankTitle");
			quest_soulBurial = nbt.m_128459_("quest_soulBurial");
			quest_title = nbt.m_128461_("quest_title");
			quest_type = nbt.m_128461_("quest_type");
			s_body = ItemStack.m_41712_(nbt.m_128469_("s_body"));
			s_boot = ItemStack.m_41712_(nbt.m_128469_("s_boot"));
			s_head = ItemStack.m_41712_(nbt.m_128469_("s_head"));
			s_leg = ItemStack.m_41712_(nbt.m_128469_("s_leg"));
			shinigami_bankai = nbt.m_128471_("shinigami_bankai");
			shinigami_bankaiON = nbt.m_128471_("shinigami_bankaiON");
			shinigami_shikai = nbt.m_128471_("shinigami_shikai");
			shinigami_shikaiON = nbt.m_128471_("shinigami_shikaiON");
			shinigami_trueZanpakuto = nbt.m_128471_("shinigami_trueZanpakuto");
			shinigami_trueZanpakutoON = nbt.m_128471_("shinigami_trueZanpakutoON");
			skillSlot_1 = nbt.m_128461_("skillSlot_1");
			skillSlot_2 = nbt.m_128461_("skillSlot_2");
			skillSlot_3 = nbt.m_128461_("skillSlot_3");
			skillSlot_4 = nbt.m_128461_("skillSlot_4");
			skillSlot_5 = nbt.m_128461_("skillSlot_5");
			skill_1 = nbt.m_128461_("skill_1");
			skill_2 = nbt.m_128461_("skill_2");
			skill_3 = nbt.m_128461_("skill_3");
			skill_4 = nbt.m_128461_("skill_4");
			skill_5 = nbt.m_128461_("skill_5");
			skill_charging = nbt.m_128459_("skill_charging");
			skill_chargingON = nbt.m_128471_("skill_chargingON");
			skill_movement = nbt.m_128471_("skill_movement");
			slotCD_1 = nbt.m_128459_("slotCD_1");
			slotCD_2 = nbt.m_128459_("slotCD_2");
			slotCD_3 = nbt.m_128459_("slotCD_3");
			slotCD_4 = nbt.m_128459_("slotCD_4");
			slotCD_5 = nbt.m_128459_("slotCD_5");
			soulType_dark = nbt.m_128459_("soulType_dark");
			soulType_fire = nbt.m_128459_("soulType_fire");
			soulType_ice = nbt.m_128459_("soulType_ice");
			soulType_light = nbt.m_128459_("soulType_light");
			soulType_mind = nbt.m_128459_("soulType_mind");
			soulType_poison = nbt.m_128459_("soulType_poison");
			soulType_power = nbt.m_128459_("soulType_power");
			soulType_speed = nbt.m_128459_("soulType_speed");
			soulType_wind = nbt.m_128459_("soulType_wind");
			soul_amount = nbt.m_128459_("soul_amount");
			soul_command = nbt.m_128461_("soul_command");
			soul_item = ItemStack.m_41712_(nbt.m_128469_("soul_item"));
			soul_item2nd = ItemStack.m_41712_(nbt.m_128469_("soul_item2nd"));
			soul_itemAmount = nbt.m_128459_("soul_itemAmount");
			soul_itemBankai = ItemStack.m_41712_(nbt.m_128469_("soul_itemBankai"));
			soul_itemBankai2nd = ItemStack.m_41712_(nbt.m_128469_("soul_itemBankai2nd"));
			soul_itemShikai = ItemStack.m_41712_(nbt.m_128469_("soul_itemShikai"));
			soul_itemShikai2nd = ItemStack.m_41712_(nbt.m_128469_("soul_itemShikai2nd"));
			soul_weapon = nbt.m_128461_("soul_weapon");
			spell_1 = nbt.m_128461_("spell_1");
			spell_10 = nbt.m_128461_("spell_10");
			spell_2 = nbt.m_128461_("spell_2");
			spell_3 = nbt.m_128461_("spell_3");
			spell_4 = nbt.m_128461_("spell_4");
			spell_5 = nbt.m_128461_("spell_5");
			spell_6 = nbt.m_128461_("spell_6");
			spell_7 = nbt.m_128461_("spell_7");
			spell_8 = nbt.m_128461_("spell_8");
			spell_9 = nbt.m_128461_("spell_9");
			spell_name = nbt.m_128461_("spell_name");
			spell_sp = nbt.m_128461_("spell_sp");
			stage2_ON = nbt.m_128471_("stage2_ON");
			stage3_ON = nbt.m_128471_("stage3_ON");
			stage_II_1 = nbt.m_128461_("stage_II_1");
			stage_II_2 = nbt.m_128461_("stage_II_2");
			stage_II_3 = nbt.m_128461_("stage_II_3");
			stage_II_4 = nbt.m_128461_("stage_II_4");
			stage_II_5 = nbt.m_128461_("stage_II_5");
			stage_I_1 = nbt.m_128461_("stage_I_1");
			stage_I_2 = nbt.m_128461_("stage_I_2");
			stage_I_3 = nbt.m_128461_("stage_I_3");
			stage_I_4 = nbt.m_128461_("stage_I_4");
			stage_I_5 = nbt.m_128461_("stage_I_5");
			statBonus_agi = nbt.m_128459_("statBonus_agi");
			statBonus_def = nbt.m_128459_("statBonus_def");
			statBonus_hp = nbt.m_128459_("statBonus_hp");
			statBonus_spr = nbt.m_128459_("statBonus_spr");
			statBonus_str = nbt.m_128459_("statBonus_str");
			statTemp_def = nbt.m_128459_("statTemp_def");
			statTemp_spr = nbt.m_128459_("statTemp_spr");
			statTemp_str = nbt.m_128459_("statTemp_str");
			stat_agility = nbt.m_128459_("stat_agility");
			stat_currentDefense = nbt.m_128459_("stat_currentDefense");
			stat_currentHealth = nbt.m_128459_("stat_currentHealth");
			stat_currentReiatsu = nbt.m_128459_("stat_currentReiatsu");
			stat_currentSpirit = nbt.m_128459_("stat_currentSpirit");
			stat_currentStrength = nbt.m_128459_("stat_currentStrength");
			stat_defense = nbt.m_128459_("stat_defense");
			stat_exp = nbt.m_128459_("stat_exp");
			stat_expOF = nbt.m_128459_("stat_expOF");
			stat_gainExp = nbt.m_128471_("stat_gainExp");
			stat_health = nbt.m_128459_("stat_health");
			stat_level = nbt.m_128459_("stat_level");
			stat_levelUP = nbt.m_128471_("stat_levelUP");
			stat_maxAgility = nbt.m_128459_("stat_maxAgility");
			stat_maxDefense = nbt.m_128459_("stat_maxDefense");
			stat_maxExp = nbt.m_128459_("stat_maxExp");
			stat_maxHealth = nbt.m_128459_("stat_maxHealth");
			stat_maxLevel = nbt.m_128459_("stat_maxLevel");
			stat_maxReiatsu = nbt.m_128459_("stat_maxReiatsu");
			stat_maxSpirit = nbt.m_128459_("stat_maxSpirit");
			stat_maxStrength = nbt.m_128459_("stat_maxStrength");
			stat_playerBond = nbt.m_128459_("stat_playerBond");
			stat_point = nbt.m_128459_("stat_point");
			stat_pointTotal = nbt.m_128459_("stat_pointTotal");
			stat_rank = nbt.m_128461_("stat_rank");
			stat_reiatsu = nbt.m_128459_("stat_reiatsu");
			stat_soulCoin = nbt.m_128459_("stat_soulCoin");
			stat_spirit = nbt.m_128459_("stat_spirit");
			stat_strength = nbt.m_128459_("stat_strength");
			sword_1 = nbt.m_128461_("sword_1");
			sword_2 = nbt.m_128461_("sword_2");
			sword_3 = nbt.m_128461_("sword_3");
			sword_4 = nbt.m_128461_("sword_4");
			sword_5 = nbt.m_128461_("sword_5");
			sword_6 = nbt.m_128461_("sword_6");
			temp_offhand = ItemStack.m_41712_(nbt.m_128469_("temp_offhand"));
			timer_dodge = nbt.m_128459_("timer_dodge");
			timer_meditate = nbt.m_128459_("timer_meditate");
			timer_slot1 = nbt.m_128459_("timer_slot1");
			timer_slot2 = nbt.m_128459_("timer_slot2");
			timer_slot3 = nbt.m_128459_("timer_slot3");
			timer_slot4 = nbt.m_128459_("timer_slot4");
			timer_slot5 = nbt.m_128459_("timer_slot5");
			trigger_item = ItemStack.m_41712_(nbt.m_128469_("trigger_item"));
			unlock_stage2 = nbt.m_128471_("unlock_stage2");
			unlock_stage3 = nbt.m_128471_("unlock_stage3");
			visored_Exp = nbt.m_128459_("visored_Exp");
			visored_ON = nbt.m_128471_("visored_ON");
			visored_mask = ItemStack.m_41712_(nbt.m_128469_("visored_mask"));
			visored_maskPicked = nbt.m_128471_("visored_maskPicked");
			visored_mastery = nbt.m_128459_("visored_mastery");
			visored_timer = nbt.m_128459_("visored_timer");
			visored_type = nbt.m_128461_("visored_type");
			visored_unlock = nbt.m_128471_("visored_unlock");
			weapon_mode = nbt.m_128471_("weapon_mode");
			weapon_switch = nbt.m_128459_("weapon_switch");
			zanpakuto_selected = nbt.m_128471_("zanpakuto_selected");
		}
	}

	/**
	 * Carries one player's variables from the server to that player's own client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding fills a new PlayerVariables from the buffer's compound, so the values from
			// the field initializers are replaced by the tag's values, or by missing-key values
			// where a key is absent.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Holds the server's live object rather than a copy. Its fields are read only when buffer
		 * encodes them.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// writeNBT builds and returns a CompoundTag, so the cast holds. Every sync sends the
			// full key set, not only the fields that changed.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/** On the client, the synced values replace those of the client player's own capability. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queued to the game thread. The capability object on the client player is kept, and
			// only its fields are overwritten through a fresh tag, so code holding a reference to
			// that object sees the new values.
			context.enqueueWork(() -> {
				// Copies that arrive on the server are ignored. If the client player lacks the
				// capability, orElse gives a throwaway instance and the received values are
				// dropped.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			// Marked handled at once, whatever the direction and before the queued work runs.
			context.setPacketHandled(true);
		}
	}
}
