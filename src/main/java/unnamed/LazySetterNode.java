/*
 * getSetter reads its NodeSetter from a lazy value created in PUBLICATION mode with a
 * SetterInitializer bound to this node.
 */
package unnamed;

public final class LazySetterNode extends SetterBase implements HasSetter {
   public final LazyValue setterLazy = LazyInitialization.create(LazyMode.PUBLICATION, new SetterInitializer(this, 12));

   public LazySetterNode(NodeParent parent, NodeKey key) {
      super(parent, key);
   }

   @Override
   public final Setter getSetter() {
      return (NodeSetter)this.setterLazy.getValue();
   }
}
