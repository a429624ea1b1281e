/*
 * Casts a random-colour effect on every living entity within 8 blocks of a point. One colour label
 * is drawn per call and shown as a title to each player caught. Each living entity also hears a
 * burst of dispenser sounds and, on the server, gets one potion effect picked at random. Entities
 * are gathered once and handled nearest first, and because the colour is drawn only once, every
 * player in range sees the same label.
 */
package alrorix.deephantom15.com.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SkillIrooniProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		List<Object> color_list = new ArrayList<>();
		double choose = 0;
		String color = "";
		String irooni_color = "";
		// The nine labels start with section-sign formatting codes and fill indexes 0 to 8, so
		// adding or removing a colour also means changing the upper bound of the draw below.
		color_list.add("§4Red");
		color_list.add("§1Blue");
		color_list.add("§2Green");
		color_list.add("§eYellow");
		color_list.add("§5Purple");
		color_list.add("§dPink");
		color_list.add("§6Orange");
		color_list.add("§0Black");
		color_list.add("§fWhite");
		// The bounds 0 and 8 match the nine entries, and the draw happens once, before the loop.
		// The instanceof guard turns any non-String entry into an empty title.
		irooni_color = color_list.get(Mth.m_216271_(RandomSource.m_216327_(), (int) (0), (int) (8))) instanceof String _s ? _s : "";
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box at the point by 8 gives a 16-block cube, not a sphere, so
			// corners reach about 13.9 blocks away. The result is sorted by squared distance,
			// nearest first, and includes a caster standing inside it.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					// Ten rounds per living entity, and each round sends the action-bar text and
					// plays the sound at the point, so five entities in range give fifty sound
					// plays.
					for (int index0 = 0; index0 < 10; index0++) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§a§kRandom"), true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.dispense")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dispenser.dispense")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
					// Subtitle and times are sent before the title because the stored subtitle
					// only shows once a title is sent; sent afterwards it would appear only with a
					// later title.
					if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
						// Each command runs from a permission-level-4 source placed at the entity
						// and targets it by UUID.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("title " + entityiterator.m_20148_().toString() + " subtitle \"Irooni Color\""));
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("title " + entityiterator.m_20148_().toString() + " times 111"));
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("title " + entityiterator.m_20148_().toString() + " title \"" + irooni_color + "\""));
					}
					// Each else-if draws a fresh Math.random(), so the thresholds are not the real
					// odds: branch one fires 10%, branch two 0.9 × 0.2 = 18%, branch three 0.9 ×
					// 0.8 × 0.3 = 21.6%, branch four 0.504 × 0.4 ≈ 20%, and later branches shrink.
					if (!world.m_5776_()) {
						if (Math.random() <= 0.1) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 250, 4, false, true));
						} else if (Math.random() <= 0.2) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 250, 4, false, true));
						} else if (Math.random() <= 0.3) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 250, 4, false, true));
						} else if (Math.random() <= 0.4) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 250, 4, false, true));
						} else if (Math.random() <= 0.5) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 250, 4, false, true));
						} else if (Math.random() <= 0.6) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 250, 4, false, true));
						} else if (Math.random() <= 0.7) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 250, 4, false, true));
						} else if (Math.random() <= 0.8) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 250, 4, false, true));
						} else if (Math.random() <= 0.9) {
							// Only this branch uses amplifier 2 instead of 4; every branch lasts
							// 250 ticks and shows particles.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 250, 2, false, true));
						} else {
							// Math.random() is always below 1, so this test always passes and the
							// last effect is the fallback when every earlier draw misses.
							if (Math.random() <= 1) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 250, 4, false, true));
							}
						}
					}
				}
			}
		}
	}
}
