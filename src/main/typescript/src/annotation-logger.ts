import { Annotations } from 'aws-cdk-lib';
import {
  INagLogger,
  NagLoggerComplianceData,
  NagLoggerErrorData,
  NagLoggerNonComplianceData,
  NagLoggerNotApplicableData,
  NagLoggerSuppressedData,
  NagLoggerSuppressedErrorData,
  NagMessageLevel,
} from './nag-logger';

/**
 * Props for the AnnotationLogger.
 */
export interface AnnotationLoggerProps {
  /** whether or not logging for ignored (suppressed) rules is enabled. @default false */
  readonly logIgnores?: boolean;
  /** whether or not rule explanations are added to the messages. @default false */
  readonly verbose?: boolean;
}

/**
 * AnnotationLogger prints rule results as Construct annotations.
 */
export class AnnotationLogger implements INagLogger {
  /** The id given to the warnings and infos that this logger adds. */
  public suppressionId = 'NagPackSuppression';
  public readonly verbose: boolean;
  public readonly logIgnores: boolean;

  constructor(props?: AnnotationLoggerProps) {
    this.verbose = props?.verbose ?? false;
    this.logIgnores = props?.logIgnores ?? false;
  }

  public onCompliance(_data: NagLoggerComplianceData): void {
    return;
  }

  public onNonCompliance(data: NagLoggerNonComplianceData): void {
    const message = this.createMessage(
      `${data.nagPackName}-${data.ruleId}`,
      data.findingId,
      data.ruleInfo,
      data.ruleExplanation,
      this.verbose,
    );
    const annotations = Annotations.of(data.resource);
    if (data.ruleLevel === NagMessageLevel.ERROR) {
      annotations.addError(message);
    } else if (data.ruleLevel === NagMessageLevel.WARN) {
      annotations.addWarningV2(this.suppressionId, message);
    } else {
      annotations.addInfoV2(this.suppressionId, message);
    }
  }

  public onSuppressed(data: NagLoggerSuppressedData): void {
    if (this.logIgnores) {
      const rule = `${data.nagPackName}-${data.ruleId}${data.findingId ? `[${data.findingId}]` : ''}`;
      Annotations.of(data.resource).addInfoV2(
        this.suppressionId,
        `${rule} is suppressed: ${data.suppressionReason}`,
      );
    }
  }

  public onError(data: NagLoggerErrorData): void {
    Annotations.of(data.resource).addWarningV2(
      this.suppressionId,
      `${data.nagPackName}-${data.ruleId} could not be applied: ${data.errorMessage}`,
    );
  }

  public onSuppressedError(data: NagLoggerSuppressedErrorData): void {
    Annotations.of(data.resource).addWarningV2(
      this.suppressionId,
      `${data.nagPackName}-${data.ruleId} has an invalid suppression: ${data.errorMessage}`,
    );
  }

  public onNotApplicable(_data: NagLoggerNotApplicableData): void {
    return;
  }

  /**
   * Create a log message: the rule id, the finding in brackets when there is one, the rule's
   * info and, when verbose, its explanation.
   */
  protected createMessage(
    ruleId: string,
    findingId: string,
    ruleInfo: string,
    ruleExplanation: string,
    verbose: boolean,
  ): string {
    const finding = findingId ? `[${findingId}]` : '';
    return `${ruleId}${finding}: ${ruleInfo}${verbose ? ` ${ruleExplanation}` : ''}`;
  }
}
