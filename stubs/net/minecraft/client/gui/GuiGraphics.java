// Stand-in for Minecraft's GuiGraphics, written for this mod: what screens and HUD overlays draw one frame with. Nothing reaches a screen:
// each text, image, tooltip and entity drawn is recorded, in order, at the point it lands on (through the pose stack), for the launcher to
// show.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final List<Drawn> drawn = new ArrayList<>();

	public PoseStack m_280168_() {
		return pose;
	}

	/** Draws a text at (x, y) in a colour (ARGB); returns the x where the text ends. An empty text draws nothing. */
	public int m_280056_(Font font, @Nullable String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		record(Kind.TEXT, text, x, y, color);
		return x + font.m_92895_(text) + (dropShadow ? 1 : 0);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text.getString(), x, y, color, dropShadow);
	}

	/**
	 * Draws the region (u, v, width, height) of a texture whose whole size is textureWidth x textureHeight at (x, y). Textures are art: the
	 * image is recorded by name.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// u, v and the texture size are ignored; only the texture's name, place and size are
		// recorded.
		Drawn image = record(Kind.IMAGE, texture.toString(), x, y, 0);
		image.width = width;
		image.height = height;
	}

	/** A tooltip with one line of text beside the mouse at (mouseX, mouseY), drawn over the rest of the frame as the game does. */
	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		// Offset as in Minecraft, but never moved back inside the screen near an edge, as
		// Minecraft does.
		record(Kind.TOOLTIP, text.getString(), mouseX + 12, mouseY - 12, -1);
	}

	/** An entity's model drawn at (x, y) at a scale, as the inventory screen draws its player. */
	public void drawEntity(LivingEntity entity, int x, int y, int scale) {
		Drawn model = record(Kind.ENTITY, entity.m_7755_().getString(), x, y, 0);
		model.width = scale;
		model.height = scale * 2;
	}

	private Drawn record(Kind kind, String text, int x, int y, int color) {
		float[] at = pose.transform(x, y);
		Drawn entry = new Drawn(kind, text, Math.round(at[0]), Math.round(at[1]), color);
		drawn.add(entry);
		return entry;
	}

	/** Everything drawn so far, in order. */
	public List<Drawn> drawn() {
		return Collections.unmodifiableList(drawn);
	}

	/** The texts drawn so far (tooltips included), in order, as they read on screen: without formatting codes; empty ones are left out. */
	public List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (Drawn entry : drawn)
			if ((entry.kind == Kind.TEXT || entry.kind == Kind.TOOLTIP) && !entry.visibleText().isEmpty())
				texts.add(entry.visibleText());
		return texts;
	}

	public enum Kind {
		TEXT, IMAGE, TOOLTIP, ENTITY
	}

	/** One thing drawn: a text (raw, with its formatting codes), an image's texture, a tooltip or an entity's name, where it landed. */
	public static class Drawn {
		public final Kind kind;
		public final String text;
		public final int x;
		public final int y;
		public final int color;
		public int width;
		public int height;

		Drawn(Kind kind, String text, int x, int y, int color) {
			this.kind = kind;
			this.text = text;
			this.x = x;
			this.y = y;
			this.color = color;
		}

		/** The text as it reads on screen: the formatting codes (a section sign and the character after it) do not show. */
		public String visibleText() {
			return text.replaceAll("\u00A7.?", "");
		}

		@Override
		public String toString() {
			return switch (kind) {
				case TEXT -> "text \"" + visibleText() + "\" at (" + x + ", " + y + ") colour " + String.format("#%08X", color);
				case TOOLTIP -> "tooltip \"" + visibleText() + "\" at (" + x + ", " + y + ")";
				case IMAGE -> "image " + text + " at (" + x + ", " + y + ") " + width + "x" + height;
				case ENTITY -> "entity " + text + " at (" + x + ", " + y + ") scale " + width;
			};
		}
	}
}
