import { CfnResource } from 'aws-cdk-lib';

/**
 * Potential severity levels of a NagPack.
 */
export enum NagMessageLevel {
  /** A warning. */
  WARN = 'Warning',
  /** An error. */
  ERROR = 'Error',
  /** An informational message. */
  INFO = 'Info',
}

/**
 * Shared data for all INagLogger methods.
 */
export interface NagLoggerBaseData {
  /** the Nag Pack that produced the check */
  readonly nagPackName: string;
  /** the resource to log against */
  readonly resource: CfnResource;
  /** the id of the rule that was run */
  readonly ruleId: string;
  /** the original name of the rule */
  readonly ruleOriginalName: string;
  /** general information about the rule */
  readonly ruleInfo: string;
  /** reasoning for why the rule might be flagged */
  readonly ruleExplanation: string;
  /** the level at which the message should be created */
  readonly ruleLevel: NagMessageLevel;
}

/**
 * Data pertaining to a compliant check.
 */
export interface NagLoggerComplianceData extends NagLoggerBaseData {}

/**
 * Data pertaining to a check that was not applicable to the resource.
 */
export interface NagLoggerNotApplicableData extends NagLoggerBaseData {}

/**
 * Data pertaining to a non compliant check.
 */
export interface NagLoggerNonComplianceData extends NagLoggerBaseData {
  /** The id of the finding. */
  readonly findingId: string;
}

/**
 * Data to be reported to loggers when a resource has been suppressed for a rule.
 */
export interface NagLoggerSuppressedData extends NagLoggerNonComplianceData {
  /** The reason there is an exemption for this resource. */
  readonly suppressionReason: string;
}

/**
 * Data pertaining to a check that caused an error.
 */
export interface NagLoggerErrorData extends NagLoggerBaseData {
  /** The error message of the check. */
  readonly errorMessage: string;
}

/**
 * Data pertaining to an invalid suppression: errorMessage says why it is invalid.
 */
export interface NagLoggerSuppressedErrorData extends NagLoggerErrorData {}

/**
 * A class that is used to log the results of a NagPack.
 */
export interface INagLogger {
  /** Function that is executed when a resource is compliant. */
  onCompliance(data: NagLoggerComplianceData): void;
  /** Function that is executed when a resource is non-compliant. */
  onNonCompliance(data: NagLoggerNonComplianceData): void;
  /** Function that is executed when a resource's non-compliance rule is suppressed. */
  onSuppressed(data: NagLoggerSuppressedData): void;
  /** Function that is executed on rule errors. */
  onError(data: NagLoggerErrorData): void;
  /** Function that is executed when an invalid suppression is encountered. */
  onSuppressedError(data: NagLoggerSuppressedErrorData): void;
  /** Function that is executed when a resource is not-applicable. */
  onNotApplicable(data: NagLoggerNotApplicableData): void;
}
