// Stand-in for Minecraft's Gui, written for this mod: the game's own part of the HUD that the mod's commands reach: the title and subtitle
// that the server sends, shown for their fade-in, stay and fade-out ticks (10, 70 and 20 until told otherwise), fading as in the game.
package net.minecraft.client.gui;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Gui {
	private final Minecraft minecraft;
	@Nullable
	private Component title;
	@Nullable
	private Component subtitle;
	private int titleTime;
	private int titleFadeInTime = 10;
	private int titleStayTime = 70;
	private int titleFadeOutTime = 20;

	public Gui(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** A title shows from now for the fade-in, stay and fade-out ticks, with the subtitle set before it. */
	public void setTitle(Component title) {
		this.title = title;
		titleTime = titleFadeInTime + titleStayTime + titleFadeOutTime;
	}

	public void setSubtitle(Component subtitle) {
		this.subtitle = subtitle;
	}

	/** Sets the times (a negative one is kept as it was); a title showing now starts its time again. */
	public void setTimes(int fadeIn, int stay, int fadeOut) {
		if (fadeIn >= 0)
			titleFadeInTime = fadeIn;
		if (stay >= 0)
			titleStayTime = stay;
		if (fadeOut >= 0)
			titleFadeOutTime = fadeOut;
		if (titleTime > 0)
			titleTime = titleFadeInTime + titleStayTime + titleFadeOutTime;
	}

	/** A client tick: a title's time runs out, and then the title and subtitle are gone. */
	public void tick() {
		if (titleTime > 0 && --titleTime <= 0) {
			title = null;
			subtitle = null;
		}
	}

	/** Draws the title four times as large in the middle of the screen and the subtitle twice as large under it, unless faded out. */
	public void renderTitle(GuiGraphics graphics, float partialTick) {
		if (title == null || titleTime <= 0)
			return;
		float left = titleTime - partialTick;
		int alpha = 255;
		if (titleTime > titleFadeOutTime + titleStayTime)
			alpha = (int) ((titleFadeInTime + titleStayTime + titleFadeOutTime - left) * 255.0F / titleFadeInTime);
		if (titleTime <= titleFadeOutTime)
			alpha = (int) (left * 255.0F / titleFadeOutTime);
		alpha = Math.max(0, Math.min(255, alpha));
		if (alpha <= 8)
			return;
		Font font = minecraft.f_91062_;
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_252880_(minecraft.m_91268_().m_85445_() / 2.0F, minecraft.m_91268_().m_85446_() / 2.0F, 0.0F);
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_85841_(4.0F, 4.0F, 4.0F);
		graphics.m_280614_(font, title, -font.m_92895_(title.getString()) / 2, -10, 0xFFFFFF | alpha << 24, true);
		graphics.m_280168_().m_85849_();
		if (subtitle != null) {
			graphics.m_280168_().m_85836_();
			graphics.m_280168_().m_85841_(2.0F, 2.0F, 2.0F);
			graphics.m_280614_(font, subtitle, -font.m_92895_(subtitle.getString()) / 2, 5, 0xFFFFFF | alpha << 24, true);
			graphics.m_280168_().m_85849_();
		}
		graphics.m_280168_().m_85849_();
	}
}
