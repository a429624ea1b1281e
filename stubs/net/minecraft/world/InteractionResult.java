// Stand-in for Minecraft's InteractionResult, written for this mod: how a use or click went (done and swinging, done, not handled, refused).
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;

	/** Whether the action was done (success or consume). */
	public boolean m_19077_() {
		return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL;
	}

	/** Whether the hand swings (success only). */
	public boolean m_19080_() {
		return this == SUCCESS;
	}

	/** SUCCESS on the client side, CONSUME on the server side. */
	public static InteractionResult m_19078_(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}
}
