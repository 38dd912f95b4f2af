// Stand-in for Minecraft 1.20.1, not its code: a text with a colour and the texts appended to it.
// toString shows each colour as [NAME] before its text, for the host to print.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private ChatFormatting colour;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_130940_(ChatFormatting colour) {
        this.colour = colour;
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(colour == null ? "" : "[" + colour + "]").append(text);
        siblings.forEach(sb::append);
        return sb.toString();
    }
}
