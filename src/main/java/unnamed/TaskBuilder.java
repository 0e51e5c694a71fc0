/*
 * Protocol-buffer builder shared by two message types, chosen by builderKind: 0 builds TaskOptions
 * and any other value builds TaskConfig. Both messages carry an int field and a nested message
 * field, kept here in intValue and messageValue. presenceBits records which of the two have been
 * set. build, clone and both mergeFrom overloads route through the buildPartial and merge methods
 * for the current kind. messageValue must therefore hold the nested type that kind expects,
 * because it is cast when building.
 */
package unnamed;

public final class TaskBuilder
extends MessageBuilderBase
implements StateHolder3 {
    /**
     * Holds an Options for kind 0 or a ConfigType otherwise. buildPartial casts it without
     * checking.
     */
    public Object messageValue;
    public int intValue;
    /**
     * Bit value 1 marks intValue as set and bit value 2 marks messageValue as set; the
     * buildPartial methods ignore other bits.
     */
    public int presenceBits;
    public final int builderKind;

    public TaskBuilder(int n) {
        this.builderKind = n;
    }

    @Override
    public final Message2 build() {
        switch (this.builderKind) {
            default: {
                TaskConfig taskConfig;
                TaskConfig taskConfig2 = taskConfig = this.buildPartialConfig();
                // When isInitialized is false, build throws instead of returning the message; the
                // buildPartial methods themselves do no such check.
                if (taskConfig.isInitialized()) return taskConfig2;
                throw new IllegalStateCodeException();
            }
            case 0: 
        }
        TaskOptions taskOptions;
        TaskOptions taskOptions2 = taskOptions = this.buildPartialOptions();
        if (taskOptions.isInitialized()) return taskOptions2;
        throw new IllegalStateCodeException();
    }

    @Override
    public final Object clone() {
        switch (this.builderKind) {
            default: {
                // A clone starts from the default nested value and merges a partial build of this
                // builder. Only fields flagged as present are therefore carried over.
                TaskBuilder taskBuilder = new TaskBuilder(1);
                taskBuilder.messageValue = ConfigTypes.EMPTY;
                taskBuilder.mergeConfig(this.buildPartialConfig());
                return taskBuilder;
            }
            case 0: 
        }
        TaskBuilder taskBuilder = new TaskBuilder(0);
        taskBuilder.messageValue = Options.DEFAULT_INSTANCE;
        taskBuilder.mergeOptions(this.buildPartialOptions());
        return taskBuilder;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionLookup extensionLookup) {
        try {
            int n = this.builderKind;
            switch (n) {
                default: {
                    TaskConfig unfinishedConfig = null;
                    TaskConfig taskConfig;
                    try {
                        try {
                            // Parsing happens in the message constructor. On a BuildException the
                            // partly parsed message is saved so the outer catch can merge it
                            // before rethrowing.
                            TaskConfig.PARSER.getClass();
                            taskConfig = new TaskConfig(input);
                        }
                        catch (BuildException buildException) {
                            unfinishedConfig = (TaskConfig)buildException.unfinishedMessage;
                            throw buildException;
                        }
                    }
                    catch (Throwable throwable) {
                        // keep whatever was parsed before the failure
                        if (unfinishedConfig != null) {
                            this.mergeConfig(unfinishedConfig);
                        }
                        throw throwable;
                    }
                    this.mergeConfig(taskConfig);
                    return this;
                }
                case 0: 
            }
            TaskOptions unfinishedOptions = null;
            TaskOptions taskOptions;
            try {
                try {
                    TaskOptions.PARSER.getClass();
                    taskOptions = new TaskOptions(input, extensionLookup);
                }
                catch (BuildException buildException) {
                    unfinishedOptions = (TaskOptions)buildException.unfinishedMessage;
                    throw buildException;
                }
            }
            catch (Throwable throwable) {
                if (unfinishedOptions != null) {
                    this.mergeOptions(unfinishedOptions);
                }
                throw throwable;
            }
            this.mergeOptions(taskOptions);
            return this;
        }
        catch (Throwable throwable) {
            // rethrow uses an unchecked generic cast to throw any Throwable, checked or not,
            // without wrapping or declaring it.
            throw TaskBuilder.rethrow(throwable);
        }
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageLite messageLite) {
        switch (this.builderKind) {
            default: {
                this.mergeConfig((TaskConfig)messageLite);
                return this;
            }
            case 0: 
        }
        this.mergeOptions((TaskOptions)messageLite);
        return this;
    }

    public TaskOptions buildPartialOptions() {
        TaskOptions taskOptions = new TaskOptions(this);
        int n = 1;
        int n2 = this.presenceBits;
        // presenceBits become the message's bitField. For example, presenceBits 3 gives bitField
        // 3, presenceBits 2 gives 2, and bits above value 2 are dropped.
        if ((n2 & 1) != 1) {
            n = 0;
        }
        // intValue and the nested message are copied even when their bits are clear; only bitField
        // says which of them count as set.
        taskOptions.intValue = this.intValue;
        int n3 = n;
        if ((n2 & 2) == 2) {
            n3 = n | 2;
        }
        taskOptions.options = (Options)this.messageValue;
        taskOptions.bitField = n3;
        return taskOptions;
    }

    public TaskConfig buildPartialConfig() {
        TaskConfig taskConfig = new TaskConfig(this);
        int n = 1;
        int n2 = this.presenceBits;
        if ((n2 & 1) != 1) {
            n = 0;
        }
        taskConfig.intValue = this.intValue;
        int n3 = n;
        if ((n2 & 2) == 2) {
            n3 = n | 2;
        }
        taskConfig.configType = (ConfigType)this.messageValue;
        taskConfig.bitField = n3;
        return taskConfig;
    }

    public void mergeOptions(TaskOptions taskOptions) {
        // Merging the shared default instance does nothing, not even append its unknown fields.
        if (taskOptions == TaskOptions.DEFAULT_INSTANCE) {
            return;
        }
        int n = taskOptions.bitField;
        if ((n & 1) == 1) {
            int n2 = taskOptions.intValue;
            this.presenceBits |= 1;
            this.intValue = n2;
        }
        if ((n & 2) == 2) {
            Options options = taskOptions.options;
            Options current;
            // When a non-default Options is already present, the two are merged through a fresh
            // OptionsBuilder, with the incoming values merged second. Otherwise the incoming
            // Options replaces the stored value.
            if ((this.presenceBits & 2) == 2 && (current = (Options)this.messageValue) != Options.DEFAULT_INSTANCE) {
                OptionsBuilder optionsBuilder = OptionsBuilder.newBuilder();
                optionsBuilder.mergeFrom(current);
                optionsBuilder.mergeFrom(options);
                this.messageValue = optionsBuilder.buildPartial();
            } else {
                this.messageValue = options;
            }
            this.presenceBits |= 2;
        }
        // Unknown fields are appended with concat rather than replaced.
        this.unknownFields = this.unknownFields.concat(taskOptions.unknownFields);
    }

    public void mergeConfig(TaskConfig taskConfig) {
        if (taskConfig == TaskConfig.DEFAULT_INSTANCE) {
            return;
        }
        int n = taskConfig.bitField;
        if ((n & 1) == 1) {
            int n2 = taskConfig.intValue;
            this.presenceBits |= 1;
            this.intValue = n2;
        }
        // Unlike mergeOptions, a present ConfigType simply replaces the stored value after a null
        // check through getClass.
        if ((n & 2) == 2) {
            ConfigType configType = taskConfig.configType;
            configType.getClass();
            this.presenceBits |= 2;
            this.messageValue = configType;
        }
        this.unknownFields = this.unknownFields.concat(taskConfig.unknownFields);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
