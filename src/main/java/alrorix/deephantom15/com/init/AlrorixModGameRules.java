/*
 * Declares five world game rules in the PLAYER category, one boolean and four integers, as static
 * keys that other code reads by passing them to a world's GameRules.
 */
package alrorix.deephantom15.com.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlrorixModGameRules {
	/**
	 * The quoted string is the rule's name in /gamerule and in saved world data, so renaming it
	 * leaves the value stored under the old name unread.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SKILL_BLOCK_BREAK = GameRules.m_46189_("skillBlockBreak", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> SET_MAX_REIATSU = GameRules.m_46189_("setMaxReiatsu", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10000));
	public static final GameRules.Key<GameRules.IntegerValue> SET_REIRYOKU_AMOUNT_GAIN = GameRules.m_46189_("setReiryokuAmountGain", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(15));
	public static final GameRules.Key<GameRules.IntegerValue> SET_REISHI_AMOUNT_GAIN = GameRules.m_46189_("setReishiAmountGain", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(20));
	public static final GameRules.Key<GameRules.IntegerValue> SET_MAX_BANKAI_BAR = GameRules.m_46189_("setMaxBankaiBar", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1000));
}
