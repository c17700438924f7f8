/*
 * Declares the mod with id m47_heart; the class has no members.
 */
package net.meltenor.m47_heart;

import net.minecraftforge.fml.common.Mod;

@Mod("m47_heart")
public class M47HeartMod {
}
