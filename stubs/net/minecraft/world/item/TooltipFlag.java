// Stand-in for Minecraft's TooltipFlag, written for this mod: whether a tooltip is shown in its advanced form (F3+H).
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag.Default f_256752_ = new TooltipFlag.Default(false, false);
	TooltipFlag.Default f_256730_ = new TooltipFlag.Default(true, false);

	/** Whether advanced tooltips are on. */
	boolean m_7050_();

	/** Whether the tooltip is shown in the creative menu. */
	boolean m_257552_();

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
		@Override
		public boolean m_7050_() {
			return advanced;
		}

		@Override
		public boolean m_257552_() {
			return creative;
		}
	}
}
