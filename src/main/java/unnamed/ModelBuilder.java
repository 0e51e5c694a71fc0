/*
 * Builds one of two lite protobuf messages, chosen by kind: kind 0 builds ModelMessage from a
 * PageRequest and four ProtoMessage slots, and any other kind builds SecondMessage from an
 * EffectType, an argument list, an Expression and two enums. The five slot fields are shared by
 * both kinds, and bitField records which slots have been set. mergeFirst and mergeSecond fold a
 * parsed or given message into the slots, and build, clone and parseFrom all go through them. The
 * factory methods seed the slots with defaults, so use them rather than the bare constructor.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModelBuilder extends AbstractMessageBuilder implements StateHolder3 {
    public final int kind;
    /**
     * Bits 1, 2, 4, 8 and 16 map to the five slots in order. For the second kind, bit 2 instead
     * means that secondValue is a mutable ArrayList owned by this builder.
     */
    public int bitField;
    public Serializable firstValue;  // PageRequest | EffectType
    public Object secondValue; // ProtoMessage | List
    public LiteMessage thirdValue; // ProtoMessage | Expression
    public Serializable fourthSet; // ProtoMessage | InvocationKind
    public Serializable fifthSet; // ProtoMessage | ConditionKind

    /**
     * Leaves every slot null; kind 0 selects the first message type, and any other value selects
     * the second.
     */
    public ModelBuilder(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * All four ProtoMessage slots hold the same DEFAULT_INSTANCE, which the merge code detects by
     * identity.
     */
    public static ModelBuilder newDefaultBuilder() {
        ModelBuilder b = new ModelBuilder(0);
        b.firstValue = PageRequest.DEFAULT_INSTANCE;
        ProtoMessage aq = ProtoMessage.DEFAULT_INSTANCE;
        b.secondValue = aq;
        b.thirdValue = aq;
        b.fourthSet = aq;
        b.fifthSet = aq;
        return b;
    }

    public static ModelBuilder newEmptyBuilder() {
        ModelBuilder b = new ModelBuilder(1);
        b.firstValue = EffectType.RETURNS_CONSTANT;
        b.secondValue = Collections.emptyList();
        b.thirdValue = Expression.DEFAULT_INSTANCE;
        b.fourthSet = InvocationKind.AT_MOST_ONCE;
        b.fifthSet = ConditionKind.CONCLUSION_CONDITION;
        return b;
    }

    @Override
    public final MessageLite build() {
        // A built message that reports itself uninitialized is never returned;
        // IllegalStateCodeException is thrown instead.
        switch(kind) {
            case 0:
                ModelMessage cq = buildFirstMessage();
                if (!cq.isInitialized()) {
                    throw new IllegalStateCodeException();
                }
                return cq;
            default:
                SecondMessage kl = buildSecondMessage();
                if (!kl.isInitialized()) {
                    throw new IllegalStateCodeException();
                }
                return kl;
            }
    }

    /**
     * Copies by building a message and merging it into a fresh builder, so set bits and values
     * carry over. For the second kind, building freezes this builder's list and clears its bit 2.
     */
    @Override
    public final Object clone(){
        switch (kind) {
        case 0: {
            ModelBuilder b = newDefaultBuilder();
            b.mergeFirst(buildFirstMessage());
            return b;
        }
        default:
            ModelBuilder b = newEmptyBuilder();
            b.mergeSecond(buildSecondMessage());
            return b;
        }
    }

    /**
     * The finally block merges whatever was parsed, including a partial message carried by
     * BuildException, before the exception leaves. If the message constructor fails in any other
     * way, the variable stays null and nothing is merged.
     */
    @Override
    public final AbstractMessageBuilder parseFrom(CodedInput input, ExtensionLookup registry) {
        try {
            switch (kind) {
            case 0: {
                ModelMessage cq = null;
                try {
                    cq = new ModelMessage(input, registry);
                } catch (BuildException ex) {
                    cq = (ModelMessage) ex.unfinishedMessage;
                    throw ex;
                } finally {
                    if (cq != null){
                        mergeFirst(cq);
                    }
                }
                return this;
            }
            default:
                SecondMessage kl = null;
                try {
                    kl = new SecondMessage(input, registry);
                } catch (BuildException ex) {
                    kl = (SecondMessage) ex.unfinishedMessage;
                    throw ex;
                } finally {
                    if (kl != null){
                        mergeSecond(kl);
                    }
                }
                return this;
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, including checked ones, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFromOther(LiteMessage lite) {
        switch (kind) {
        // The wrong message type for this kind fails here with ClassCastException.
        case 0: mergeFirst((ModelMessage) lite); return this;
        default: mergeSecond((SecondMessage) lite); return this;
        }
    }

    /**
     * Copies all five values whatever the bits say, but copies each set bit to the same position;
     * bitField 0b00101 gives the message bitField0 5.
     */
    public ModelMessage buildFirstMessage() {
        ModelMessage cq = new ModelMessage(this);
        int a = 0;
        int bitF = this.bitField;
        a = (bitF & 1) == 1 ? 1 : 0;
        cq.first = (PageRequest) firstValue;
        a |= (bitF & 2) == 2 ? 2 : 0;
        cq.second = (ProtoMessage) secondValue;
        a |= (bitF & 4) == 4 ? 4 : 0;
        cq.third = (ProtoMessage) thirdValue;
        a |= (bitF & 8) == 8 ? 8 : 0;
        cq.fourth = (ProtoMessage) fourthSet;
        a |= (bitF & 16) == 16 ? 16 : 0;
        cq.fifth = (ProtoMessage) fifthSet;
        cq.bitField0 = a;
        return cq;
    }

    /**
     * Packs the builder bits into the message's own layout: 1 stays 1, 4 becomes 2, 8 becomes 4
     * and 16 becomes 8. Bit 2 is not carried over. For example, bitField 11 (1|2|8) gives
     * bitField0 5 and leaves the builder with 9.
     */
    public SecondMessage buildSecondMessage() {
        SecondMessage kl = new SecondMessage(this);
        int a = 0;
        int bitF = this.bitField;
        a = ((bitF & 1) == 1) ? 1 : 0;
        kl.effectType = (EffectType) firstValue;
        if (((bitF & 2) == 2)) {
            // The message and the builder now share a read-only view; clearing bit 2 makes the
            // next merge copy the list before it adds to it.
            secondValue = Collections.unmodifiableList(
                    (List) secondValue);
            this.bitField = (bitField & ~2);
        }
        kl.arguments = (List) secondValue;
        a |= (bitF & 4) == 4 ? 2 : 0;
        kl.conclusion = (Expression) thirdValue;
        a |= (bitF & 8) == 8 ? 4 : 0;
        kl.invocationKind = (InvocationKind) fourthSet;
        a |= (bitF & 16) == 16 ? 8 : 0;
        kl.conditionKind = (ConditionKind) fifthSet;
        kl.bitField0 = a;        
        return kl;
    }

    /**
     * For each field present in the message, a non-default value already in the builder is merged
     * field by field; otherwise the incoming value replaces it. The slot's bit is then set.
     */
    public void mergeFirst(ModelMessage cq) {
        if (cq == ModelMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((cq.bitField0 & 1) == 1) {
            PageRequest v = cq.first;
            if ((bitField & 1) == 1
                    && (firstValue != PageRequest.DEFAULT_INSTANCE)) {
                ValueBuilder vb = new ValueBuilder(0);
                PageRequest current = (PageRequest) firstValue;
                vb.mergeRequest(current);
                vb.mergeRequest(v);
                firstValue = vb.buildRequest();

            } else {
                firstValue = v;
            }
            bitField |= 1;
        }
        if ((cq.bitField0 & 2) == 2) {
            ProtoMessage b = cq.second;
            if ((bitField & 2) == 2
                    && secondValue != ProtoMessage.DEFAULT_INSTANCE) {
                ValueBuilder d = ProtoMessage.newBuilder((ProtoMessage) secondValue);
                d.mergeMessage(b);
                secondValue = d.buildMessage();
            } else {
                secondValue = b;
            }
            bitField |= 2;
        }
        if (cq.hasThird()) {
            ProtoMessage b = cq.third;
            if ((bitField & 4) == 4 && thirdValue != ProtoMessage.DEFAULT_INSTANCE) {
                ValueBuilder d = ProtoMessage.newBuilder((ProtoMessage) thirdValue);
                d.mergeMessage(b);
                thirdValue = d.buildMessage();
            } else {
                thirdValue = b;
            }
            bitField |= 4;
        }
        if ((cq.bitField0 & 8) == 8) {
            ProtoMessage b = cq.fourth;
            if ((bitField & 8) == 8 && fourthSet != ProtoMessage.DEFAULT_INSTANCE) {
                ValueBuilder d = ProtoMessage.newBuilder((ProtoMessage) fourthSet);
                d.mergeMessage(b);
                fourthSet = d.buildMessage();
            } else {
                fourthSet = b;
            }
            bitField |= 8;
        }
        if ((cq.bitField0 & 16) == 16) {
            ProtoMessage b = cq.fifth;
            if ((bitField & 16) == 16 && fifthSet != ProtoMessage.DEFAULT_INSTANCE) {
                ValueBuilder d = ProtoMessage.newBuilder((ProtoMessage) fifthSet);
                d.mergeMessage(b);
                fifthSet = d.buildMessage();
            } else {
                fifthSet = b;
            }
            bitField |= 16;
        }
        // Unknown fields accumulate across merges instead of being replaced.
        unknownFields = unknownFields.concat(cq.unknownFields);
    }

    /**
     * Scalar enum fields overwrite the builder's value, and getClass() makes a null one throw
     * NullPointerException. The message's bits 2, 4 and 8 set the builder's bits 4, 8 and 16.
     */
    public void mergeSecond(SecondMessage kl) {
        if (kl == SecondMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((kl.bitField0 & 1) == 1) {
            EffectType value = kl.effectType;
            value.getClass();
            bitField |= 1;
            firstValue = value;
        }
        // An empty builder list adopts the incoming list without owning it. A non-empty one is
        // copied once into an ArrayList before appending. For example, [] then [a] shares [a], and
        // merging [b] next copies to a new [a] and then adds b, giving [a, b].
        if (!kl.arguments.isEmpty()) {
            if (((List) secondValue).isEmpty()) {
                secondValue = kl.arguments;
                bitField = (bitField & ~2);
            } else {
                if ((bitField & 2) != 2) {
                    secondValue = new ArrayList((List) secondValue);
                    bitField |= 2;
                }
                ((List) secondValue).addAll(kl.arguments);
            }
        }
        if ((kl.bitField0 & 2) == 2) {
            Expression v = kl.conclusion;
            if ((bitField & 4) == 4
                    && thirdValue != Expression.DEFAULT_INSTANCE) {
                ExpressionBuilder vb = ExpressionBuilder.newBuilder();
                vb.mergeExpression((Expression) thirdValue);
                vb.mergeExpression(v);
                thirdValue = vb.buildExpression();

            } else {
                thirdValue = v;
            }
            bitField |= 4;
        }
        if ((kl.bitField0 & 4) == 4) {
            InvocationKind value = kl.invocationKind;
            value.getClass();
            bitField |= 8;
            fourthSet = value;
        }
        if ((kl.bitField0 & 8) == 8) {
            ConditionKind value = kl.conditionKind;
            value.getClass();
            bitField |= 16;
            fifthSet = value;
        }
        unknownFields = unknownFields.concat(kl.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
