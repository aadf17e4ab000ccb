import { CfnResource } from 'aws-cdk-lib';
import { IConstruct } from 'constructs';
import { NagMessageLevel } from './nag-logger';
import { NagPack, NagPackProps } from './nag-pack';
import * as rules from './rules';

const { ERROR, WARN } = NagMessageLevel;

/** A rule of a pack: the rule, its level, its info and its explanation. */
type PackRule = [(node: CfnResource) => rules.RuleResult, NagMessageLevel, string, string];

const AWS_SOLUTIONS_RULES: PackRule[] = [
  [rules.S3BucketLevelPublicAccessProhibited, ERROR,
    'The S3 bucket does not block public access at the bucket level.',
    'All four public access block settings keep objects from being exposed by a later ACL or policy change.'],
  [rules.S3BucketLoggingEnabled, ERROR,
    'The S3 bucket does not write server access logs.',
    'Access logs are the record needed to audit who read or changed the objects of a bucket.'],
  [rules.EC2RestrictedSSH, ERROR,
    'The security group lets anyone on the internet reach port 22.',
    'SSH open to 0.0.0.0/0 or ::/0 invites brute-force attempts; allow only known address ranges.'],
  [rules.RDSStorageEncrypted, ERROR,
    'The RDS database storage is not encrypted.',
    'Encryption at rest protects database files, snapshots and replicas if the storage is exposed.'],
  [rules.IAMPolicyNoWildcardActions, ERROR,
    'The IAM policy allows wildcard actions.',
    'A wildcard action grants every present and future operation of a service, far past least privilege.'],
  [rules.SNSEncryptedKMS, WARN,
    'The SNS topic does not encrypt messages with a KMS key.',
    'A KMS key keeps published messages encrypted at rest and lets key policies control who reads them.'],
  [rules.DynamoDBPITREnabled, WARN,
    'The DynamoDB table has no point-in-time recovery.',
    'Point-in-time recovery lets a table be restored to any second of the last 35 days after a bad write.'],
];

const HIPAA_SECURITY_RULES: PackRule[] = [
  [rules.S3BucketServerSideEncryptionEnabled, ERROR,
    'The S3 bucket has no default server-side encryption.',
    'Protected health information stored in S3 must be encrypted at rest.'],
  [rules.S3BucketVersioningEnabled, ERROR,
    'The S3 bucket does not keep object versions.',
    'Versioning keeps earlier copies of health records so that an overwrite or deletion can be undone.'],
  [rules.S3BucketLoggingEnabled, ERROR,
    'The S3 bucket does not log access requests.',
    'Access to stores of health information must be recorded for audit controls.'],
  [rules.RDSStorageEncrypted, ERROR,
    'The RDS database does not encrypt its storage.',
    'Databases holding health information must encrypt their data at rest.'],
  [rules.DynamoDBPITREnabled, ERROR,
    'The DynamoDB table cannot be recovered to a point in time.',
    'A contingency plan for health data requires backups that can restore recent states.'],
  [rules.CloudTrailLogFileValidationEnabled, ERROR,
    'The CloudTrail trail does not validate its log files.',
    'Log file validation shows whether audit records were altered after delivery.'],
  [rules.EC2EBSVolumeEncrypted, ERROR,
    'The EBS volume is not encrypted.',
    'Volumes that may hold health information must be encrypted at rest.'],
  [rules.EC2RestrictedSSH, ERROR,
    'The security group allows SSH from any address.',
    'Remote administration of systems with health data must be limited to trusted networks.'],
  [rules.LambdaInsideVPC, WARN,
    'The Lambda function does not run inside a VPC.',
    'A VPC places the function behind network controls that guard access to health data.'],
];

const NIST_80053_R4_RULES: PackRule[] = [
  [rules.S3BucketServerSideEncryptionEnabled, ERROR,
    'The S3 bucket does not encrypt objects by default (SC-13, SC-28).',
    'Information at rest must be protected with cryptographic mechanisms.'],
  [rules.S3BucketLevelPublicAccessProhibited, ERROR,
    'The S3 bucket does not block all public access (AC-3, AC-4, AC-6, AC-21(b)).',
    'Access to information must be limited to authorized users and flows.'],
  [rules.RDSStorageEncrypted, ERROR,
    'The RDS storage is not encrypted (SC-13, SC-28).',
    'Database contents at rest must be protected with cryptographic mechanisms.'],
  [rules.DynamoDBPITREnabled, ERROR,
    'The DynamoDB table has no point-in-time recovery (CP-9(b), CP-10, SI-12).',
    'System backups must allow recovery and reconstitution to a known state.'],
  [rules.KMSBackingKeyRotationEnabled, ERROR,
    'The symmetric KMS key does not rotate its key material (SC-12, SC-28).',
    'Cryptographic keys must be managed through their life cycle, including rotation.'],
  [rules.CloudTrailLogFileValidationEnabled, ERROR,
    'The CloudTrail trail has log file validation disabled (AC-6).',
    'Audit information must be protected from unnoticed modification.'],
  [rules.EC2EBSVolumeEncrypted, ERROR,
    'The EBS volume is not encrypted (SC-13, SC-28).',
    'Block storage at rest must be protected with cryptographic mechanisms.'],
  [rules.IAMNoInlinePolicy, ERROR,
    'The IAM identity or policy uses an inline policy (AC-6).',
    'Managed policies can be reviewed and reused centrally to enforce least privilege.'],
];

const NIST_80053_R5_RULES: PackRule[] = [
  [rules.S3BucketServerSideEncryptionEnabled, ERROR,
    'The S3 bucket lacks default encryption (SC-13, SC-28(1)).',
    'Information at rest must be protected against unauthorized disclosure with cryptography.'],
  [rules.S3BucketLevelPublicAccessProhibited, ERROR,
    'The S3 bucket allows some form of public access (AC-3, AC-4, AC-6, SC-7).',
    'Information flows must be enforced so that only authorized parties reach the data.'],
  [rules.S3BucketVersioningEnabled, ERROR,
    'The S3 bucket has versioning disabled (CP-9(b), SI-12).',
    'Retained object versions support recovery from accidental or malicious changes.'],
  [rules.RDSStorageEncrypted, ERROR,
    'The RDS storage lacks encryption at rest (SC-13, SC-28(1)).',
    'Stored database information must be protected with cryptographic mechanisms.'],
  [rules.DynamoDBPITREnabled, ERROR,
    'The DynamoDB table lacks point-in-time recovery (CP-9(b), CP-10).',
    'Backups must allow the system to be recovered to a recent known state.'],
  [rules.KMSBackingKeyRotationEnabled, ERROR,
    'The symmetric KMS key has rotation disabled (SC-12(2)).',
    'Keys must be rotated so that compromised material has a limited lifetime.'],
  [rules.CloudTrailLogFileValidationEnabled, ERROR,
    'The CloudTrail trail does not validate log file integrity (AU-9(3)).',
    'Audit records must be protected with cryptographic integrity checks.'],
  [rules.SNSEncryptedKMS, ERROR,
    'The SNS topic is not encrypted with KMS (SC-13, SC-28(1)).',
    'Messages held by the topic must be protected at rest with managed keys.'],
  [rules.EC2RestrictedSSH, ERROR,
    'The security group permits SSH from the whole internet (AC-17(1), SC-7).',
    'Remote access must be monitored and restricted at the boundary.'],
  [rules.IAMNoInlinePolicy, ERROR,
    'The IAM identity or policy has an inline policy (AC-2(1), AC-6).',
    'Account privileges must be managed through reviewable, centrally defined policies.'],
];

/**
 * Manages state and application of AWS Solutions rules.
 */
export class AwsSolutionsChecks extends NagPack {
  constructor(scope?: IConstruct, props?: NagPackProps) {
    super(scope, props);
    this.packName = 'AwsSolutions';
  }

  public get name(): string {
    return this.packName;
  }

  protected checkResource(node: CfnResource): void {
    for (const [rule, level, info, explanation] of AWS_SOLUTIONS_RULES) {
      this.applyRule({ rule, level, info, explanation, node });
    }
  }
}

/**
 * Manages state and application of HIPAA Security rules.
 */
export class HIPAASecurityChecks extends NagPack {
  constructor(scope?: IConstruct, props?: NagPackProps) {
    super(scope, props);
    this.packName = 'HIPAA.Security';
  }

  public get name(): string {
    return this.packName;
  }

  protected checkResource(node: CfnResource): void {
    for (const [rule, level, info, explanation] of HIPAA_SECURITY_RULES) {
      this.applyRule({ rule, level, info, explanation, node });
    }
  }
}

/**
 * Manages state and application of NIST 800-53 R4 rules.
 */
export class NIST80053R4Checks extends NagPack {
  constructor(scope?: IConstruct, props?: NagPackProps) {
    super(scope, props);
    this.packName = 'NIST.800.53.R4';
  }

  public get name(): string {
    return this.packName;
  }

  protected checkResource(node: CfnResource): void {
    for (const [rule, level, info, explanation] of NIST_80053_R4_RULES) {
      this.applyRule({ rule, level, info, explanation, node });
    }
  }
}

/**
 * Manages state and application of NIST 800-53 R5 rules.
 */
export class NIST80053R5Checks extends NagPack {
  constructor(scope?: IConstruct, props?: NagPackProps) {
    super(scope, props);
    this.packName = 'NIST.800.53.R5';
  }

  public get name(): string {
    return this.packName;
  }

  protected checkResource(node: CfnResource): void {
    for (const [rule, level, info, explanation] of NIST_80053_R5_RULES) {
      this.applyRule({ rule, level, info, explanation, node });
    }
  }
}
