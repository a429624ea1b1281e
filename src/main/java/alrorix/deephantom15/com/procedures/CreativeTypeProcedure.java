/*
 * Turns the creativeType string in an entity's persistent data into a full weapon loadout in its
 * player-variables capability. The single static method reads that key, stores it as soul_weapon
 * and clears the two dual flags. It then tests the key against nine fixed names in turn. The
 * branch that matches, if any, writes a command text, six soul item slots, four armour slots and,
 * for two names, the dual flags. Every write does its own getCapability lookup and sync, so the
 * capability is the only state shared between steps and nothing is returned.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Has no fields. Each call works only on the entity passed in, reading its persistent data and
 * writing its capability.
 */
public class CreativeTypeProcedure
{

	/**
	 * Every write happens inside an ifPresent callback. An entity without
	 * PLAYER_VARIABLES_CAPABILITY still has its key read and compared, but gets no field written
	 * and no sync sent. Callers see the result only through the capability fields afterwards,
	 * since nothing is returned.
	 */
	public static void execute(Entity entity)
	{
		// A null entity returns before its persistent data is read, so nothing is written and no
		// sync is sent.
		if (entity == null)
			return;

		// Copies the chosen creative weapon set into the player's synced variables
		String creativeType = "";
		// The value read here feeds only the soul_weapon write. Each branch test below reads the
		// key from persistent data again instead of using this local, so soul_weapon and the
		// chosen branch agree only while the key is unchanged between the reads. The empty-string
		// initializer is overwritten at once.
		creativeType = entity.getPersistentData().m_128461_("creativeType");
		{
			// Each write sits in its own block with its own local because a Java lambda may
			// capture only effectively final locals. The blocks let the name _setval be reused as
			// a String, an ItemStack or a boolean without clashing.
			final String _setval = creativeType;
			// soul_weapon gets the raw key value before any name is tested, and both dual flags
			// are cleared here for the dual branches to set again. A value that matches none of
			// the branches below still lands here, while every other field keeps whatever it
			// held before.
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.soul_weapon = _setval;
						capability.dual_type = false;
						capability.dual_typeShikai = false;
						// Every other field write is followed by its own syncPlayerVariables call. One
						// call therefore syncs 12 times for most names (the soul_weapon write plus
						// 11 in the branch), 13 times for Kazeshini and 14 for KatenKyokotsu. Only
						// the last sync in a branch reflects all fields updated together.
						capability.syncPlayerVariables(entity);
					});
		}

		// The nine tests are separate if statements rather than an else-if chain, yet at most one
		// can pass. equals is exact and case sensitive and the names all differ, so "nozarashi" or
		// "Nozarashi " matches nothing and only the soul_weapon write above takes effect. The
		// order of the branches therefore does not change the outcome. Nozarashi is one of two
		// names that fill all four armour slots from their own set.
		if (entity.getPersistentData().m_128461_("creativeType").equals("Nozarashi"))
		{

			{
				// Each branch starts with soul_command, a fixed text per name whose leading §
				// pairs are Minecraft formatting codes kept inside the stored string. The text
				// differs from the creativeType key, and nothing here derives one from the other.
				final String _setval = "§4§lDrink, Nozarashi";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Each slot gets a newly constructed ItemStack built from the item constant's
				// get(). The base, Shikai and Bankai slots of one type therefore hold separate
				// stack objects.
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// Single-weapon types put a stack built from Blocks.f_50016_ into every slot whose
				// name ends in 2nd. Only KatenKyokotsu fills all three of those slots with its own
				// items, and Kazeshini fills just soul_itemShikai2nd of the three. Because every
				// branch writes these slots, a second item left by an earlier dual type is
				// replaced on any switch to a listed name.
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// In every branch the base, Shikai and Bankai items go to soul_item,
				// soul_itemShikai and soul_itemBankai in that order, each from the matching
				// constant of the chosen set.
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// Only Nozarashi and Shirayuki write four set pieces into b_head, b_chest, b_leg
				// and b_foot. Zangetsu writes three, and the other six names write
				// ItemStack.f_41583_ into all four. Every branch writes all four fields, so the
				// armour of the previous type never survives a switch to a listed name.
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI_SET_HELMET.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI_SET_CHESTPLATE.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI_SET_LEGGINGS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.NOZARASHI_BANKAI_SET_BOOTS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Zangetsu follows the single-weapon layout for its soul slots but mixes its armour: the
		// head slot gets ItemStack.f_41583_, while chest, legs and boots come from its own set.
		// For example, a key of "Zangetsu" leaves soul_weapon "Zangetsu", both dual flags false
		// and b_head holding that static stack after 12 syncs.
		if (entity.getPersistentData().m_128461_("creativeType").equals("Zangetsu"))
		{

			{
				// Unlike most other branches, Zangetsu's command text is the bare name with no
				// verb before it.
				final String _setval = "§4§lZangetsu";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// This slot is not a new ItemStack but the static ItemStack.f_41583_ field itself,
				// cast to its own type. Every assignment of it across the branches therefore
				// refers to that one object.
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_CHESTPLATE.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_LEGGINGS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.ZANGETSU_BANKAI_SET_BOOTS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Senbonzakura uses the plain single-weapon layout: three items of its own,
		// Blocks.f_50016_ stacks in the three 2nd slots and ItemStack.f_41583_ in all four armour
		// slots. RyujinJakka, Suzumebachi and Benihime follow the same layout with their own
		// items.
		if (entity.getPersistentData().m_128461_("creativeType").equals("Senbonzakura"))
		{

			{
				final String _setval = "§4§lScatter, Senbonzakura";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SENBONZAKURA.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SENBONZAKURA_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SENBONZAKURA_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// From here on, the four armour writes of this branch store the same static
				// object. They still happen one at a time, each followed by its own sync.
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The key is "RyujinJakka" while the item constants are named RYUJIN. The branch is chosen
		// by the key string alone, so renaming the constants does not change which value selects
		// it.
		if (entity.getPersistentData().m_128461_("creativeType").equals("RyujinJakka"))
		{

			{
				// Apart from soul_weapon, soul_command is the only string field this method
				// writes. It is a literal picked per branch, never built from the key.
				final String _setval = "§4§lReduce All Creation to Ash";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.RYUJIN.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.RYUJIN_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.RYUJIN_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Suzumebachi has the same slot layout as Senbonzakura and sets no dual flag. A player
		// switching here from KatenKyokotsu ends with both flags false, from the reset at the top.
		if (entity.getPersistentData().m_128461_("creativeType").equals("Suzumebachi"))
		{

			{
				final String _setval = "§4§lSting all Enemies to Death";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SUZUMEBACHI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SUZUMEBACHI_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SUZUMEBACHI_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Shirayuki is the second name with a full armour set. After it runs, seven of the ten
		// item fields hold this set's items, and the three 2nd slots hold Blocks.f_50016_ stacks.
		if (entity.getPersistentData().m_128461_("creativeType").equals("Shirayuki"))
		{

			{
				final String _setval = "§4§lDance, Sode no Shirayuki";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// Helmet, chestplate, leggings and boots go into b_head, b_chest, b_leg and b_foot
				// in this fixed order, here and in the Nozarashi branch.
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI_SET_HELMET.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI_SET_CHESTPLATE.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI_SET_LEGGINGS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.SHIRAYUKI_BANKAI_SET_BOOTS.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Kazeshini keeps one base item but has a second Shikai item. Traced through, a key of
		// "Kazeshini" gives soul_weapon "Kazeshini", dual_type false and dual_typeShikai true. It
		// puts KAZESHINI_SHIKAI_2 in soul_itemShikai2nd, Blocks.f_50016_ stacks in soul_item2nd
		// and soul_itemBankai2nd, and ItemStack.f_41583_ in all four armour slots.
		if (entity.getPersistentData().m_128461_("creativeType").equals("Kazeshini"))
		{

			{
				final String _setval = "§4§lReap, Kazeshini";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// dual_typeShikai is set true only here and in the KatenKyokotsu branch. It is
				// cleared before the branches run, so a player switching from Kazeshini to another
				// type no longer keeps it.
				final boolean _setval = true;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.dual_typeShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KAZESHINI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KAZESHINI_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// This pairs with dual_typeShikai set above, while dual_type stays false and
				// soul_itemBankai2nd below gets a Blocks.f_50016_ stack.
				ItemStack _setval = new ItemStack(AlrorixModItems.KAZESHINI_SHIKAI_2.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KAZESHINI_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// KatenKyokotsu is the only name that sets both dual flags and fills every 2nd slot,
		// giving 14 syncs in all. Its right and left items go to soul_item and soul_item2nd, and
		// each of its Shikai and Bankai pairs uses one item constant twice.
		if (entity.getPersistentData().m_128461_("creativeType").equals("KatenKyokotsu"))
		{

			{
				// The escaped quotes make the stored text start and end with a double-quote
				// character after the formatting codes.
				final String _setval = "§4§l\"The Flowery Winds Become Disturbed, The God Of Flowers Sings, The Heavenly Winds Become Disturbed, The Devil Of Heaven Sneers.\"";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// dual_type is set true only in this branch. Every other name leaves it at the
				// false written before the branches run.
				final boolean _setval = true;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.dual_type = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// This is written after dual_type, so the sync in between sends dual_type true
				// beside the dual_typeShikai false left by the reset.
				final boolean _setval = true;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.dual_typeShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_KYOKOTSU_RIGHT.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// KATEN_KYOKOTSULEFT is the only item any branch places in soul_item2nd. Every
				// other name writes a Blocks.f_50016_ stack here.
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_KYOKOTSULEFT.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// KATEN_SHIKAI is read twice and turned into two separate ItemStack objects, so
				// soul_itemShikai and soul_itemShikai2nd hold distinct stacks of the same item.
				// The Bankai pair below does the same with KATEN_BANKAI.
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.KATEN_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// Armour is set to ItemStack.f_41583_ for this dual type, as for the other names
				// without an armour set.
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Benihime is the last test and uses the single-weapon layout, and the method ends after
		// it. A new name needs its own if block that writes soul_command and all ten item fields.
		// Otherwise the fields from the previous type stay in place.
		if (entity.getPersistentData().m_128461_("creativeType").equals("Benihime"))
		{

			{
				final String _setval = "§4§lAwaken, Benihime";
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_command = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				ItemStack _setval = new ItemStack(AlrorixModItems.BENIHIME.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_item2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.BENIHIME_SHIKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemShikai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(AlrorixModItems.BENIHIME_BANKAI.get());
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = new ItemStack(Blocks.f_50016_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.soul_itemBankai2nd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_head = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_chest = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_leg = _setval;
							capability.syncPlayerVariables(entity);
						});
			}

			{
				// This is the last write of the branch, and its sync is the first to carry every
				// Benihime field together.
				ItemStack _setval = (ItemStack) (ItemStack.f_41583_);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.b_foot = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
