/*
 * Defines an unstackable key item with Rarity.RARE and no FoodProperties. Right-clicking goes
 * through m_7203_, which returns the inherited result but always first calls
 * CaptainSquad11KeyUsedProcedure with the world and the player. m_6164_ (EAT) and m_8105_ (16) set
 * the use animation and duration, and the tooltip gives fixed usage text.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.CaptainSquad11KeyUsedProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class Squad11KeyItem extends Item {

    public Squad11KeyItem() {
        super(new Item.Properties()
            .m_41487_(1)
            .m_41497_(Rarity.RARE)
        );
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        // EAT is returned for every stack, even though there is no FoodProperties on this item.
        return UseAnim.EAT;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 16;
    }
    
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The dashed lines are plain strings that act as visual separators between sections. §4 is
        // dark red and §o is italic.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("--------------------------------"));
        list.add(Component.m_237113_("§okey to boss room. use it on boss spawner to summon the boss"));
        list.add(Component.m_237113_("--------------------------------"));
        list.add(Component.m_237113_("§atype : §oDungeon key"));
        list.add(Component.m_237113_("§aboss : §o§4Zaraki Kenpachi"));
        list.add(Component.m_237113_("--------------------------------"));
        list.add(Component.m_237113_("§o§4Right click to use"));
        list.add(Component.m_237113_("--------------------------------"));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // The procedure is called whatever super returned. Its result is not consulted, so any
        // condition on whether the key works lives inside CaptainSquad11KeyUsedProcedure.
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        CaptainSquad11KeyUsedProcedure.execute(world, entity);
        return ar;
    }
}
