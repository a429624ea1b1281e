// Stand-in for GeckoLib's GeoArmorRenderer, written for this mod: draws a piece of GeckoLib armor in place of the humanoid armor model. An
// armor item's client extensions hand it out from getHumanoidArmorModel after prepForRender has told it who wears which stack in which
// slot. The renderer picks out the bones each armor part is drawn from (head, body, arms, legs, boots); a frame shows only the bones of the
// slot being drawn.
package software.bernie.geckolib.renderer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<LivingEntity> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;
	@Nullable
	protected Entity currentEntity;
	@Nullable
	protected ItemStack currentStack;
	@Nullable
	protected EquipmentSlot currentSlot;
	@Nullable
	protected HumanoidModel<?> baseModel;
	/**
	 * No code in this class sets the bone fields; GeckoLib fills them from the baked model's armor
	 * bones, so slot visibility does nothing here.
	 */
	protected GeoBone head = null;
	protected GeoBone body = null;
	protected GeoBone rightArm = null;
	protected GeoBone leftArm = null;
	protected GeoBone rightLeg = null;
	protected GeoBone leftLeg = null;
	protected GeoBone rightBoot = null;
	protected GeoBone leftBoot = null;

	public GeoArmorRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public T getAnimatable() {
		return animatable;
	}

	@Nullable
	public Entity getCurrentEntity() {
		return currentEntity;
	}

	@Nullable
	public ItemStack getCurrentStack() {
		return currentStack;
	}

	@Nullable
	public EquipmentSlot getCurrentSlot() {
		return currentSlot;
	}

	@Nullable
	public GeoBone getHeadBone() {
		return head;
	}

	@Nullable
	public GeoBone getBodyBone() {
		return body;
	}

	@Nullable
	public GeoBone getRightArmBone() {
		return rightArm;
	}

	@Nullable
	public GeoBone getLeftArmBone() {
		return leftArm;
	}

	@Nullable
	public GeoBone getRightLegBone() {
		return rightLeg;
	}

	@Nullable
	public GeoBone getLeftLegBone() {
		return leftLeg;
	}

	@Nullable
	public GeoBone getRightBootBone() {
		return rightBoot;
	}

	@Nullable
	public GeoBone getLeftBootBone() {
		return leftBoot;
	}

	/** Before a frame: who wears which stack in which slot, and the model the piece would be drawn on otherwise; the stack's item is drawn. */
	@SuppressWarnings("unchecked")
	public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot, @Nullable HumanoidModel<?> baseModel) {
		if (entity == null || slot == null || baseModel == null)
			return;
		this.currentEntity = entity;
		this.currentStack = stack;
		this.currentSlot = slot;
		this.baseModel = baseModel;
		this.animatable = (T) stack.m_41720_();
	}

	/** The animation instance of the stack on the entity wearing it. */
	@Override
	public long getInstanceId(T animatable) {
		long stackId = currentStack == null ? Long.MAX_VALUE : GeoItem.getId(currentStack);
		return stackId + (currentEntity == null ? 0 : currentEntity.m_19879_());
	}

	/** Shows only the bones of the slot being drawn: the head for a helmet, body and arms for a chestplate, the legs, or the boots. */
	public void applyBoneVisibilityBySlot(EquipmentSlot slot) {
		setAllVisible(false);
		switch (slot) {
			case HEAD -> setBoneVisible(head, true);
			case CHEST -> {
				setBoneVisible(body, true);
				setBoneVisible(rightArm, true);
				setBoneVisible(leftArm, true);
			}
			case LEGS -> {
				setBoneVisible(rightLeg, true);
				setBoneVisible(leftLeg, true);
			}
			case FEET -> {
				setBoneVisible(rightBoot, true);
				setBoneVisible(leftBoot, true);
			}
			default -> {
			}
		}
	}

	protected void setAllVisible(boolean visible) {
		for (GeoBone bone : new GeoBone[] {head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot})
			setBoneVisible(bone, visible);
	}

	protected void setBoneVisible(@Nullable GeoBone bone, boolean visible) {
		if (bone != null)
			bone.setHidden(!visible);
	}

	/** Drawn as the armor model of a worn piece (by the armor layer): a frame of the piece that prepForRender set up. */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The arguments are ignored and partial tick is 0; GeckoLib draws into the given buffer at
		// the frame's partial tick.
		if (animatable != null)
			defaultRender(animatable, null, 0.0F);
	}

	/** A frame of the piece that prepForRender set up: the bones of its slot are shown, and it is drawn as every GeckoLib animatable is. */
	@Override
	public RenderType defaultRender(T animatable, @Nullable MultiBufferSource bufferSource, float partialTick) {
		if (currentSlot != null)
			applyBoneVisibilityBySlot(currentSlot);
		return GeoRenderer.super.defaultRender(animatable, bufferSource, partialTick);
	}
}
