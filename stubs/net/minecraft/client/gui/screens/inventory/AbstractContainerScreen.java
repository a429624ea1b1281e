// Stand-in for Minecraft's AbstractContainerScreen, written for this mod: the screen of a menu. Its panel (imageWidth x imageHeight, 176 x 166
// unless the screen sets its own) is centred in the window; each frame draws the background, then the widgets, then the labels with the
// panel's corner as origin. Closing it closes the menu on both sides.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T f_97732_;
	protected int f_97726_ = 176;
	protected int f_97727_ = 166;
	protected int f_97728_ = 8;
	protected int f_97729_ = 6;
	protected int f_97735_;
	protected int f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	/** Centres the panel in the window. */
	@Override
	protected void m_7856_() {
		super.m_7856_();
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_7286_(guiGraphics, partialTicks, mouseX, mouseY);
		RenderSystem.disableDepthTest();
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.m_280168_().m_85836_();
		guiGraphics.m_280168_().m_252880_(f_97735_, f_97736_, 0);
		m_280003_(guiGraphics, mouseX, mouseY);
		guiGraphics.m_280168_().m_85849_();
		RenderSystem.enableDepthTest();
	}

	/** The panel's background, in window coordinates. */
	protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY);

	/** The panel's texts, with the panel's top-left corner as origin: by default its title. */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Only the title is drawn, and the constructor keeps no inventory, whereas the game also
		// draws the player inventory's label here.
		guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
	}

	/** The tooltip of the slot under the mouse; these menus have no slots, so there is none. */
	protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/** Each client tick while the screen is open: the menu's own tick, as long as the player is alive; otherwise the menu closes. */
	@Override
	public final void m_86600_() {
		super.m_86600_();
		if (this.f_96541_.f_91074_.m_6084_() && !this.f_96541_.f_91074_.m_213877_())
			m_181908_();
		else
			this.f_96541_.f_91074_.m_6915_();
	}

	protected void m_181908_() {
	}

	/** Closing the screen closes its menu: the client's player tells the server and goes back to its own inventory menu. */
	@Override
	public void m_7379_() {
		this.f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}

	/** The screen is gone: its menu is closed on the client. */
	@Override
	public void m_7861_() {
		if (this.f_96541_.f_91074_ != null)
			this.f_97732_.m_6877_(this.f_96541_.f_91074_);
	}

	@Override
	public T m_6262_() {
		return f_97732_;
	}
}
