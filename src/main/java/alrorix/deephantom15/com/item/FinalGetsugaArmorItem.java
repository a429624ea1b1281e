package alrorix.deephantom15.com.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The final getsuga armor, one class for every piece with the slot passed as ArmorItem.Type. The material gives
 * each piece the plain armor values (durability 11/16/15/13 x 25 and 2/6/5/2 armor for helmet, chestplate,
 * leggings and boots, enchantability 9, no toughness or knockback resistance) and nothing repairs it.
 */
public class FinalGetsugaArmorItem extends ArmorItem {
	public FinalGetsugaArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// Each piece builds its own material, but the values depend only on the slot passed in, so
		// all pieces match.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The table runs boots, leggings, chestplate, helmet by slot index: boots 13 x 25
				// = 325, helmet 11 x 25 = 275.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				// The armor textures are found by this name.
				return "final_getsuga_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}
}
