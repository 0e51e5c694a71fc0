/*
 * Captures twelve values and, when invoked with a composer and an Integer, replays them into zkd.s
 * in the same order, returning unit.
 */
package unnamed;

public final class TransitionLambda implements op4
{
    public final boolean flag;
    public final ap4 onChange;
    public final pr6 modifier;
    public final float value;
    public final boolean enabled;
    public final f0b spec;
    public final a0b params;
    public final c0b style;
    public final if7 source;
    public final b32 content;
    public final int changed;
    public final int changed1;
    
    public TransitionLambda(final boolean flag, final ap4 onChange, final pr6 modifier, final float value, final boolean enabled, final f0b spec, final a0b params, final c0b style, final if7 source, final b32 content, final int changed, final int changed1) {
        this.flag = flag;
        this.onChange = onChange;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.spec = spec;
        this.params = params;
        this.style = style;
        this.source = source;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // changed gets bit 0x1 forced before a9c.f, so 0x30 becomes a9c.f(0x31), while changed1
        // goes through a9c.f as stored.
        zkd.s(this.flag, this.onChange, this.modifier, this.value, this.enabled, this.spec, this.params, this.style, this.source, this.content, (m52)o, a9c.f(this.changed | 0x1), a9c.f(this.changed1));
        return iab.a;
    }
}
